/*
 * Binds the views of a card-payment form and exposes the ones callers use through View-typed
 * fields. The real widget types behind those fields depend on which constructor ran, and the
 * variant field records that. bind checks a fixed list of resource ids under a given view in
 * order. It stops at the first id that yields null and throws a NullPointerException naming that
 * id. When every id is present, bind builds the variant-1 object from a subset of the found views.
 * getRoot returns the same RelativeLayout whichever variant was built.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.assetpacks.b0;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PaymentCardFormBinding implements ViewBinding {
  /**
   * Set to 0 by the first constructor and 1 by the second, and never changed afterwards. It is the
   * only record of which concrete widgets sit behind cardNumberInput, cvvInput, cardNameInput,
   * expiryInput and promotionLabelText.
   */
  public final int variant;
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView buttonPayNow;

  /**
   * Under variant 0 this is a LottieAnimationView, and under variant 1 a TextInputEditText. Cast
   * it only after checking variant, or the cast throws ClassCastException.
   */
  @NonNull
  public final View cardNumberInput;

  @NonNull
  public final ImageView cardTypeImage;

  /**
   * Under variant 0 this is a LinearLayout, and under variant 1 a TextInputEditText.
   */
  @NonNull
  public final View cvvInput;

  /**
   * Under variant 0 this is a LinearLayout, and under variant 1 a TextInputEditText.
   */
  @NonNull
  public final View cardNameInput;

  /**
   * Under variant 0 this is a CardView, and under variant 1 a TextInputEditText.
   */
  @NonNull
  public final View expiryInput;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView orderTotalText;

  @NonNull
  public final TextView promotionText;

  /**
   * Under variant 0 this is a ProgressBar, and under variant 1 a TextView, which explains the View
   * type.
   */
  @NonNull
  public final View promotionLabelText;

  public PaymentCardFormBinding(RelativeLayout rootView, LottieAnimationView cardNumberInput,
      RoundedImageView cardTypeImage, LinearLayout cvvInput, CardView expiryInput,
      LinearLayout cardNameInput, ProgressBar promotionLabelText, TextView buttonPayNow,
      TextView amountText, TextView orderTotalText, TextView promotionText) {
    this.variant = 0;
    this.rootView = rootView;
    this.cardNumberInput = cardNumberInput;
    this.cardTypeImage = cardTypeImage;
    this.cvvInput = cvvInput;
    this.expiryInput = expiryInput;
    this.cardNameInput = cardNameInput;
    this.promotionLabelText = promotionLabelText;
    this.buttonPayNow = buttonPayNow;
    this.amountText = amountText;
    this.orderTotalText = orderTotalText;
    this.promotionText = promotionText;
  }

  /**
   * This is the constructor bind calls. Each argument maps to the field of the same name, and
   * variant becomes 1.
   */
  public PaymentCardFormBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonPayNow, @NonNull TextInputEditText cardNumberInput,
      @NonNull ImageView cardTypeImage, @NonNull TextInputEditText cvvInput,
      @NonNull TextInputEditText cardNameInput, @NonNull TextInputEditText expiryInput,
      @NonNull TextView amountText, @NonNull TextView orderTotalText,
      @NonNull TextView promotionText, @NonNull TextView promotionLabelText) {
    this.variant = 1;
    this.rootView = rootView;
    this.buttonPayNow = buttonPayNow;
    this.cardNumberInput = cardNumberInput;
    this.cardTypeImage = cardTypeImage;
    this.cvvInput = cvvInput;
    this.cardNameInput = cardNameInput;
    this.expiryInput = expiryInput;
    this.amountText = amountText;
    this.orderTotalText = orderTotalText;
    this.promotionText = promotionText;
    this.promotionLabelText = promotionLabelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Both branches return the same field, so the result does not depend on variant.
    switch (this.variant) {
      case 0:

        return rootView;
      default:

        return rootView;
    }
  }

  /**
   * bind checks each required id under view in a fixed order, keeping the id currently being
   * checked in id. The first null result breaks out of the labeled block, so the exception below
   * names exactly that id. For example, if tvOrderTotal resolves but tvOrderTotalLabel does not,
   * id holds R.id.tvOrderTotalLabel at the break. All twenty-five ids must resolve for a binding
   * to be returned.
   */
  @NonNull
  public static PaymentCardFormBinding bind(@NonNull View view) {
    // Declared outside the labeled block so that its last value is still in scope after a break.
    int id;
    missingId: {
      id = R.id.button_pay_now;
      // Each result is cast to the expected widget type. A view that exists but has a different
      // class throws ClassCastException here, instead of the missing-view exception at the end.
      TextView buttonPayNow = (TextView) b0.h(id, view);
      if (buttonPayNow == null) {
        break missingId;
      }

      // No lookup is optional. A missing checkbox fails bind exactly as a missing pay button
      // would.
      id = R.id.check_box_enable_oneclick_payment;
      CheckBox checkBoxEnableOneclickPayment = (CheckBox) b0.h(id, view);
      if (checkBoxEnableOneclickPayment == null) {
        break missingId;
      }

      id = R.id.check_box_save_card;
      CheckBox checkBoxSaveCard = (CheckBox) b0.h(id, view);
      if (checkBoxSaveCard == null) {
        break missingId;
      }

      id = R.id.clCard;
      ConstraintLayout clCard = (ConstraintLayout) b0.h(id, view);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.edit_text_card_label;
      EditText editTextCardLabel = (EditText) b0.h(id, view);
      if (editTextCardLabel == null) {
        break missingId;
      }

      id = R.id.edit_text_card_number;
      TextInputEditText editTextCardNumber = (TextInputEditText) b0.h(id, view);
      if (editTextCardNumber == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = (LinearLayout) b0.h(id, view);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.image_card_type;
      ImageView imageCardType = (ImageView) b0.h(id, view);
      if (imageCardType == null) {
        break missingId;
      }

      id = R.id.llLabel;
      LinearLayout llLabel = (LinearLayout) b0.h(id, view);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.llSaveCard;
      LinearLayout llSaveCard = (LinearLayout) b0.h(id, view);
      if (llSaveCard == null) {
        break missingId;
      }

      id = R.id.tILCvv;
      TextInputLayout tILCvv = (TextInputLayout) b0.h(id, view);
      if (tILCvv == null) {
        break missingId;
      }

      id = R.id.tILName;
      TextInputLayout tILName = (TextInputLayout) b0.h(id, view);
      if (tILName == null) {
        break missingId;
      }

      id = R.id.text_view_issuing_bank_down_error;
      TextView textViewIssuingBankDownError = (TextView) b0.h(id, view);
      if (textViewIssuingBankDownError == null) {
        break missingId;
      }

      id = R.id.tiECvv;
      TextInputEditText tiECvv = (TextInputEditText) b0.h(id, view);
      if (tiECvv == null) {
        break missingId;
      }

      id = R.id.tiEName;
      TextInputEditText tiEName = (TextInputEditText) b0.h(id, view);
      if (tiEName == null) {
        break missingId;
      }

      id = R.id.tieDateR;
      TextInputEditText tieDateR = (TextInputEditText) b0.h(id, view);
      if (tieDateR == null) {
        break missingId;
      }

      id = R.id.tilDate;
      TextInputLayout tilDate = (TextInputLayout) b0.h(id, view);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.tvActualAmountLabel;
      TextView tvActualAmountLabel = (TextView) b0.h(id, view);
      if (tvActualAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvCardNumberLabel;
      TextInputLayout tvCardNumberLabel = (TextInputLayout) b0.h(id, view);
      if (tvCardNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderSummary;
      TextView tvOrderSummary = (TextView) b0.h(id, view);
      if (tvOrderSummary == null) {
        break missingId;
      }

      id = R.id.tvOrderTotal;
      TextView tvOrderTotal = (TextView) b0.h(id, view);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tvOrderTotalLabel;
      TextView tvOrderTotalLabel = (TextView) b0.h(id, view);
      if (tvOrderTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      TextView tvPromotion = (TextView) b0.h(id, view);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tvPromotionLabel;
      TextView tvPromotionLabel = (TextView) b0.h(id, view);
      if (tvPromotionLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) b0.h(id, view);
      if (tvTitle == null) {
        break missingId;
      }

      // Found views are renamed on the way in: tiEName becomes cardNameInput, tieDateR becomes
      // expiryInput, tvActualAmountLabel becomes amountText and tvOrderTotal becomes
      // orderTotalText. The root view is cast to RelativeLayout, so a root of any other type
      // throws ClassCastException.
      return new PaymentCardFormBinding((RelativeLayout) view, buttonPayNow, editTextCardNumber,
          imageCardType, tiECvv, tiEName, tieDateR, tvActualAmountLabel, tvOrderTotal, tvPromotion,
          tvPromotionLabel);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    // A missing view becomes a thrown NullPointerException rather than a null return, so callers
    // must handle the failure at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  }
