/*
 * Holds a root ViewGroup and four child views under field names whose real widgets change with a
 * variant number. The variant number is set by three constructors. getRoot casts the root to
 * CardView for variant 1 and to ConstraintLayout otherwise. inflate builds a fixed layout and
 * checks seven ids in order. It throws a NullPointerException naming the first id that is missing.
 * When all are present, it returns variant 0 with the EditText, ImageView and TextViews in their
 * like-named fields.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.google.android.play.core.assetpacks.b0;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SupportBottomSheetBinding implements ViewBinding {
  /**
   * Read only by getRoot, but callers also need it to know what each View field really holds.
   */
  public final int variant;
  public final ViewGroup rootView;
  /**
   * The field names describe variant 0 only. The other constructors store unrelated widgets here,
   * so cast only after checking variant.
   */
  public final View tvCheckFAQ;
  public final View ivFeedback;
  public final View tvFeedbackSubmit;
  public final View etUserInput;

  /**
   * The parameters run etUserInput, ivFeedback, tvCheckFAQ, tvFeedbackSubmit, which is not the
   * field order. The caller supplies variant, and inflate passes 0.
   */
  public SupportBottomSheetBinding(ConstraintLayout rootView, View etUserInput,
      View ivFeedback, View tvCheckFAQ, View tvFeedbackSubmit, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.tvCheckFAQ = tvCheckFAQ;
    this.ivFeedback = ivFeedback;
    this.tvFeedbackSubmit = tvFeedbackSubmit;
    this.etUserInput = etUserInput;
  }

  /**
   * For variant 1, etUserInput gets the animation view, ivFeedback the rounded image,
   * tvFeedbackSubmit a CardView and tvCheckFAQ a TextView.
   */
  public SupportBottomSheetBinding(CardView rootView, LottieAnimationView lottieAnim,
      RoundedImageView imageView11, CardView cardView24, TextView nameTv) {
    this.variant = 1;
    this.rootView = rootView;
    this.etUserInput = lottieAnim;
    this.ivFeedback = imageView11;
    this.tvFeedbackSubmit = cardView24;
    this.tvCheckFAQ = nameTv;
  }

  /**
   * For variant 2, ivFeedback and etUserInput both hold ImageViews, tvFeedbackSubmit holds the
   * tooltip image and tvCheckFAQ holds a TextView.
   */
  public SupportBottomSheetBinding(ConstraintLayout rootView1, ImageView ivOurTeam,
      ImageView isDeletedImage,
      ImageView tooltip, TextView isClickableTv) {
    this.variant = 2;
    this.rootView = rootView1;
    this.ivFeedback = ivOurTeam;
    this.etUserInput = isDeletedImage;
    this.tvFeedbackSubmit = tooltip;
    this.tvCheckFAQ = isClickableTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Only variant 1 casts to CardView. Variants 0 and 2 and every other value cast to
    // ConstraintLayout.
    switch (this.variant) {
      case 0:

        return (ConstraintLayout) this.rootView;
      case 1:

        return (CardView) this.rootView;
      case 2:

        return (ConstraintLayout) this.rootView;
      default:

        return (ConstraintLayout) this.rootView;
    }
  }

  @NonNull
  public static SupportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root unattached, ready for the caller to
    // place in a bottom sheet or another container.
    View rootView = inflater.inflate(R.layout.bottomsheet_support_dailog, null, false);
    int id;
    missingId: {
      id = R.id.etUserInput;
      EditText etUserInput = (EditText) b0.h(id, rootView);
      if (etUserInput == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = (ImageView) b0.h(id, rootView);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.tvCheckFAQ;
      TextView tvCheckFAQ = (TextView) b0.h(id, rootView);
      if (tvCheckFAQ == null) {
        break missingId;
      }

      // tvFeedback, tvOurTeam and tvReplyIn are checked like the others, and the absence of any
      // one of them fails inflate.
      id = R.id.tvFeedback;
      TextView tvFeedback = (TextView) b0.h(id, rootView);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvFeedbackSubmit;
      TextView tvFeedbackSubmit = (TextView) b0.h(id, rootView);
      if (tvFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.tvOurTeam;
      TextView tvOurTeam = (TextView) b0.h(id, rootView);
      if (tvOurTeam == null) {
        break missingId;
      }

      id = R.id.tvReplyIn;
      TextView tvReplyIn = (TextView) b0.h(id, rootView);
      if (tvReplyIn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and variant 0 keeps getRoot's cast consistent with
      // that.
      return new SupportBottomSheetBinding((ConstraintLayout) rootView, etUserInput, ivFeedback,
          tvCheckFAQ, tvFeedbackSubmit, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a thrown NullPointerException that names the missing id, never a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  }
