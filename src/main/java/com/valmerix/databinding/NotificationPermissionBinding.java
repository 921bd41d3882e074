/*
 * Binds a layout holding allowDgTv, cancelDgTv, ivImage, readySetStudyTv and readySetStdyDesc.
 * inflate inflates one layout with a ConstraintLayout root, requires six ids in order and builds
 * variant 2. The other two constructors record 0 for a CardView root and 1 for a RelativeLayout
 * root. getRoot casts rootView by variant, and readySetStdyDesc and ivImage are typed View because
 * their widget type also changes with the variant.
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

import com.google.android.material.textview.MaterialTextView;

public final class NotificationPermissionBinding implements ViewBinding {
  // Which of the merged layouts this binding holds; decides the type of the root view.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  /**
   * CardView in variant 0, TextView in variant 1, MaterialTextView in variant 2.
   */
  @NonNull
  public final View readySetStdyDesc;

  /**
   * ImageView in variants 0 and 2; variant 1 accepts any View.
   */
  @NonNull
  public final View ivImage;

  @NonNull
  public final TextView allowDgTv;

  @NonNull
  public final TextView cancelDgTv;

  @NonNull
  public final TextView readySetStudyTv;

  /**
   * Variant 0: rootView is the fifth argument, not the first, and readySetStdyDesc is a second
   * CardView.
   */
  public NotificationPermissionBinding(@NonNull ImageView ivImage, @NonNull TextView allowDgTv,
      @NonNull TextView cancelDgTv, @NonNull TextView readySetStudyTv, @NonNull CardView rootView,
      @NonNull CardView readySetStdyDesc) {
    this.variant = 0;
    this.rootView = rootView;
    this.readySetStdyDesc = readySetStdyDesc;
    this.ivImage = ivImage;
    this.allowDgTv = allowDgTv;
    this.cancelDgTv = cancelDgTv;
    this.readySetStudyTv = readySetStudyTv;
  }

  @NonNull
  public static NotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned view is the layout root itself and
    // is not attached anywhere.
    View rootView = inflater.inflate(com.valmerix.LayoutIds.notification_permission_new, null, false);
    int id;
    missingId: {
      id = com.valmerix.ViewIds.allowDgTv;
      TextView allowDgTv = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (allowDgTv == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.cancelDgTv;
      TextView cancelDgTv = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (cancelDgTv == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.ivImage;
      ImageView ivImage = (ImageView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      // parentReadySetGO must be present for inflate to succeed, but its reference is not kept.
      id = com.valmerix.ViewIds.parentReadySetGO;
      ConstraintLayout parentReadySetGO = (ConstraintLayout) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (parentReadySetGO == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.readySetStdyDesc;
      MaterialTextView readySetStdyDesc = (MaterialTextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (readySetStdyDesc == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.readySetStudyTv;
      TextView readySetStudyTv = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (readySetStudyTv == null) {
        break missingId;
      }

      // The ConstraintLayout first argument selects the variant 2 constructor, since the other two
      // overloads begin with ImageView and RelativeLayout; the argument order here must therefore
      // match that constructor.
      return new NotificationPermissionBinding((ConstraintLayout) rootView,
          allowDgTv, cancelDgTv, ivImage, readySetStdyDesc, readySetStudyTv);
    }
    // Reached only by a break; id still holds the value set just before the null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Example: the object inflate returns has variant 2 and lands on the default branch, the
    // ConstraintLayout cast that matches its root.
    switch (variant) {
      case 0:
        return (CardView) rootView;
      case 1:
        return (RelativeLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  public NotificationPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allowDgTv,
      @NonNull TextView cancelDgTv, @NonNull ImageView ivImage, @NonNull MaterialTextView readySetStdyDesc,
      @NonNull TextView readySetStudyTv) {
    this.variant = 2;
    this.rootView = rootView;
    this.allowDgTv = allowDgTv;
    this.cancelDgTv = cancelDgTv;
    this.ivImage = ivImage;
    this.readySetStdyDesc = readySetStdyDesc;
    this.readySetStudyTv = readySetStudyTv;
  }

  /**
   * Variant 1 is the only constructor taking a RelativeLayout root, matching case 1 in getRoot.
   */
  public NotificationPermissionBinding(@NonNull RelativeLayout rootView, @NonNull TextView allowDgTv,
      @NonNull TextView cancelDgTv, @NonNull TextView readySetStudyTv, @NonNull TextView readySetStdyDesc,
      @NonNull View ivImage) {
    this.variant = 1;
    this.rootView = rootView;
    this.allowDgTv = allowDgTv;
    this.cancelDgTv = cancelDgTv;
    this.readySetStudyTv = readySetStudyTv;
    this.readySetStdyDesc = readySetStdyDesc;
    this.ivImage = ivImage;
  }

}
