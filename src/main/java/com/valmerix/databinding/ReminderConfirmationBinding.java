/*
 * One binding type serves two layouts that share three field slots. inflate builds variant 0 from
 * the reminder confirmation layout, which has a ConstraintLayout root. bind wraps an existing
 * CardView root as variant 1 and stores rlPromo, tvPromo and tvPromoBuyNow in the slots named
 * ivLetter, tvReminderMessage and tvStudyReminder. getRoot uses variant to pick the root's cast,
 * so code reading the fields must know which method produced the object.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ReminderConfirmationBinding implements ViewBinding {
  // Which of the merged layouts this binding holds; decides the type of the root view.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  /**
   * Typed View because bind stores a RelativeLayout here, while inflate stores an ImageView.
   */
  @NonNull
  public final View ivLetter;

  /**
   * Under bind, this field and tvStudyReminder hold tvPromo and tvPromoBuyNow respectively.
   */
  @NonNull
  public final TextView tvReminderMessage;

  @NonNull
  public final TextView tvStudyReminder;

  /**
   * variant is the last argument and is not checked against rootView; getRoot casts to
   * ConstraintLayout for 0 and to CardView for anything else.
   */
  public ReminderConfirmationBinding(@NonNull ViewGroup rootView, @NonNull View ivLetter,
      @NonNull TextView tvReminderMessage, @NonNull TextView tvStudyReminder, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.ivLetter = ivLetter;
    this.tvReminderMessage = tvReminderMessage;
    this.tvStudyReminder = tvStudyReminder;
  }

  @NonNull
  public static ReminderConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.valmerix.ViewIds.rlPromo;
      RelativeLayout rlPromo = (RelativeLayout) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (rlPromo == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tvPromo;
      TextView tvPromo = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvPromo == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tvPromoBuyNow;
      TextView tvPromoBuyNow = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvPromoBuyNow == null) {
        break missingId;
      }

      // The mapping is by position: rlPromo to ivLetter, tvPromo to tvReminderMessage and
      // tvPromoBuyNow to tvStudyReminder; variant 1 makes getRoot cast to CardView, matching this
      // cast.
      return new ReminderConfirmationBinding((CardView) rootView, rlPromo, tvPromo, tvPromoBuyNow, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReminderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root is returned unattached.
    View rootView = inflater.inflate(com.valmerix.LayoutIds.bottomsheet_reminder_confirmation, null, false);
    int id;
    missingId: {
      id = com.valmerix.ViewIds.ivLetter;
      ImageView ivLetter = (ImageView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (ivLetter == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tvReminderMessage;
      TextView tvReminderMessage = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvReminderMessage == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tvStudyReminder;
      TextView tvStudyReminder = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvStudyReminder == null) {
        break missingId;
      }

      // Variant 0 is the only value that makes getRoot cast to ConstraintLayout, the type this
      // cast requires.
      return new ReminderConfirmationBinding((ConstraintLayout) rootView,
          ivLetter, tvReminderMessage, tvStudyReminder, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Example: the object bind returns has variant 1, reaches the default branch and is cast to
    // CardView.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (CardView) rootView;
    }
  }
}
