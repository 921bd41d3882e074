/*
 * Binds a failure screen whose root is a NestedScrollView. bind runs through ten required ids in
 * fixed order, leaves its labelled block at the first null result and throws NullPointerException
 * naming that id's resource. On success it keeps only the placeholder image as childView and the
 * scroll view as root, tagged variant 2. The other constructors either build variant 0 around a
 * ConstraintLayout with an EditText child or take any variant from the caller, and getRoot casts
 * root by that number.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class FailureBinding implements ViewBinding {
  // Which of the merged layouts this binding holds; decides the type of the root view.
  public final int variant;

  @NonNull
  public final ViewGroup root;

  /**
   * ImageView for the variant 2 object that bind builds, EditText for variant 0.
   */
  @NonNull
  public final View childView;

  /**
   * Nothing checks that variant matches the type of root; a mismatch such as variant 1 with a
   * ConstraintLayout root surfaces as ClassCastException in getRoot.
   */
  public FailureBinding(int variant, @NonNull View childView, @NonNull ViewGroup root) {
    this.variant = variant;
    this.root = root;
    this.childView = childView;
  }

  @NonNull
  public static FailureBinding bind(@NonNull View rootView) {
    // Set before each call so that, after a break, it still holds the id whose result was null.
    int id;
    missingId: {
      id = com.valmerix.ViewIds.btnRetry;
      Button btnRetry = (Button) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (btnRetry == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.ivFailureImage;
      RoundedImageView ivFailureImage = (RoundedImageView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (ivFailureImage == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.ivPlaceholder;
      ImageView ivPlaceholder = (ImageView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (ivPlaceholder == null) {
        break missingId;
      }

      // This cast throws ClassCastException for any other root type, and it runs before the
      // remaining ids are checked, so such a root fails here even if a later id would be missing.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = com.valmerix.ViewIds.llPackageView;
      LinearLayout llPackageView = (LinearLayout) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (llPackageView == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tvCall2;
      TextView tvCall2 = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvCall2 == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tvFailureAmount;
      TextView tvFailureAmount = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvFailureAmount == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tvFailureStatement;
      TextView tvFailureStatement = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvFailureStatement == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tvFailureTitle;
      TextView tvFailureTitle = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvFailureTitle == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tvFailureTxnId;
      TextView tvFailureTxnId = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvFailureTxnId == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tvWhatsApp2;
      TextView tvWhatsApp2 = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvWhatsApp2 == null) {
        break missingId;
      }

      // Variant 2 sends getRoot to its default branch, the NestedScrollView cast that matches the
      // one made above.
      return new FailureBinding(2, ivPlaceholder, scrollView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return (ConstraintLayout) root;
      case 1:
        return (LinearLayout) root;
      default:
        return (NestedScrollView) root;
    }
  }

  public FailureBinding(@NonNull ConstraintLayout root, @NonNull EditText childView, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.variant = 0;
    this.root = root;
    this.childView = childView;
  }

}
