/*
 * Binds an inflated payment-options view tree. bind requires nine child ids in a fixed order,
 * throws NullPointerException naming the first missing one, and keeps the three option rows, the
 * other-options text and the separator. The root must be a ConstraintLayout. layoutType comes from
 * the constructor argument, and bind passes 0, but getRoot returns rootView either way.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class PaymentOptionsBinding implements ViewBinding {
  // Tells which of the layouts sharing this class the binding was made for.
  public final int layoutType;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout gpayOption;

  @NonNull
  public final LinearLayout phonePeOption;

  @NonNull
  public final LinearLayout upiOption;

  /**
   * Declared View although bind passes a TextView, so cast before setting text.
   */
  @NonNull
  public final View otherOptionsText;

  @NonNull
  public final View separatorView;

  /**
   * Takes layoutType from the caller; nothing checks it against the root.
   */
  public PaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout gpayOption, @NonNull LinearLayout phonePeOption,
      @NonNull LinearLayout upiOption, @NonNull View otherOptionsText,
      @NonNull View separatorView, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.gpayOption = gpayOption;
    this.phonePeOption = phonePeOption;
    this.upiOption = upiOption;
    this.otherOptionsText = otherOptionsText;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (layoutType) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @NonNull
  public static PaymentOptionsBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so a break carries the failing id to the throw.
    int id;
    missingId: {
      id = ViewIds.llGpay;
      LinearLayout gpayOption = (LinearLayout) b0.h(id, rootView);
      if (gpayOption == null) {
        break missingId;
      }

      id = ViewIds.llPhonePe;
      LinearLayout phonePeOption = (LinearLayout) b0.h(id, rootView);
      if (phonePeOption == null) {
        break missingId;
      }

      id = ViewIds.llUpi;
      LinearLayout upiOption = (LinearLayout) b0.h(id, rootView);
      if (upiOption == null) {
        break missingId;
      }

      id = ViewIds.tvContentTitle;
      // tvContentTitle, tvGpay, tvPhonePe and tvUpi are required here but not stored; their
      // absence still makes bind throw.
      TextView textView = (TextView) b0.h(id, rootView);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.tvGpay;
      TextView tvGpay = (TextView) b0.h(id, rootView);
      if (tvGpay == null) {
        break missingId;
      }

      id = ViewIds.tvOtherOptions;
      TextView otherOptionsText = (TextView) b0.h(id, rootView);
      if (otherOptionsText == null) {
        break missingId;
      }

      id = ViewIds.tvPhonePe;
      TextView tvPhonePe = (TextView) b0.h(id, rootView);
      if (tvPhonePe == null) {
        break missingId;
      }

      id = ViewIds.tvUpi;
      TextView tvUpi = (TextView) b0.h(id, rootView);
      if (tvUpi == null) {
        break missingId;
      }

      id = ViewIds.viewSeparator;
      // Kept as a plain View with no cast, so a view of any type with this id passes.
      View separatorView = b0.h(id, rootView);
      if (separatorView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, only after all
      // nine lookups succeeded.
      return new PaymentOptionsBinding((ConstraintLayout) rootView, gpayOption, phonePeOption,
          upiOption, otherOptionsText, separatorView, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
