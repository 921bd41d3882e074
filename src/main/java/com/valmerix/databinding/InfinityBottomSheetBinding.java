/*
 * Inflates a bottom sheet layout with no parent and requires four views in it. It keeps the image
 * and the upgrade text together with the LinearLayout root as variant 0. The public constructor
 * takes variant from the caller, and getRoot casts rootView to LinearLayout, CardView or
 * ConstraintLayout by that number.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InfinityBottomSheetBinding implements ViewBinding {
  // Which of the merged layouts this binding holds; decides the type of the root view.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View ivinfinty;

  @NonNull
  public final View tvUpgrade;

  /**
   * variant comes last and is not checked against the type of rootView; a mismatch shows up as
   * ClassCastException in getRoot.
   */
  public InfinityBottomSheetBinding(@NonNull ViewGroup rootView, @NonNull View ivinfinty, @NonNull View tvUpgrade,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.ivinfinty = ivinfinty;
    this.tvUpgrade = tvUpgrade;
  }

  @NonNull
  public static InfinityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are generated from the XML root's layout attributes, and
    // attachToRoot false returns that root unattached.
    View rootView = inflater.inflate(com.valmerix.LayoutIds.dynamic_test_infinity_bottom_sheet, null, false);
    int id;
    missingId: {
      id = com.valmerix.ViewIds.ivinfinty;
      ImageView ivinfinty = (ImageView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (ivinfinty == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tvUpgrade;
      TextView tvUpgrade = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvUpgrade == null) {
        break missingId;
      }

      // tvdynamictest and tvunlimited are required here but not stored.
      id = com.valmerix.ViewIds.tvdynamictest;
      TextView tvdynamictest = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvdynamictest == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tvunlimited;
      TextView tvunlimited = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvunlimited == null) {
        break missingId;
      }

      return new InfinityBottomSheetBinding((LinearLayout) rootView, ivinfinty, tvUpgrade, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Example: 0 or 1 casts to LinearLayout, 2 to CardView, and any other number, such as 3, to
    // ConstraintLayout.
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      case 1:
        return (LinearLayout) rootView;
      case 2:
        return (CardView) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }
}
