/*
 * Holds typed references to the views of a coupon-unlocked bottom-sheet layout. The binding is
 * built either by inflate, which creates the view tree and looks up each required child by id, or
 * directly through one of two constructors. The two constructors differ in their parameter types
 * and record which one was used in layoutType (0 or 1). getRoot returns rootView in both cases.
 * inflate checks seven children in a fixed order and throws on the first one that is absent,
 * naming its resource, but keeps only five of them in fields.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class CouponUnlockedBinding implements ViewBinding {
  // Tells which of the layouts sharing this class the binding was made for.
  public final int layoutType;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * Declared as View so that both constructors can store their argument here: the first passes an
   * ImageView, the second a RadioButton.
   */
  @NonNull
  public final View couponTopImage;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final TextView couponCodeText;

  @NonNull
  public final TextView upgradeNowText;

  public CouponUnlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView couponTopImage,
      @NonNull TextView applyText, @NonNull TextView couponCodeText,
      @NonNull TextView upgradeNowText) {
    // Fixed at 0 for this ImageView/TextView form; getRoot reads it, but both of its branches
    // return the same rootView.
    this.layoutType = 0;
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.couponTopImage = couponTopImage;
    this.applyText = applyText;
    this.couponCodeText = couponCodeText;
    this.upgradeNowText = upgradeNowText;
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
  public static CouponUnlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    View root = inflater.inflate(LayoutIds.bottom_sheet_coupon_unlocked, null, false);
    // id is updated before each lookup, so when a break leaves the labeled block it still holds
    // the id of the view that was not found, and the throw below reports that one; because checks
    // run in order, only the first missing view is named.
    int id;
    missingId: {
      id = ViewIds.ivBGCoupon;
      ImageView backgroundImage = (ImageView) b0.h(id, root);
      if (backgroundImage == null) {
        break missingId;
      }

      id = ViewIds.ivCouponTop;
      ImageView couponTopImage = (ImageView) b0.h(id, root);
      if (couponTopImage == null) {
        break missingId;
      }

      id = ViewIds.tvApply;
      TextView applyText = (TextView) b0.h(id, root);
      if (applyText == null) {
        break missingId;
      }

      id = ViewIds.tvCouponCode;
      TextView couponCodeText = (TextView) b0.h(id, root);
      if (couponCodeText == null) {
        break missingId;
      }

      id = ViewIds.tvCouponUnlocked;
      // tvCouponUnlocked and tvDiscount must be present for inflate to succeed, but no field keeps
      // them.
      TextView tvCouponUnlocked = (TextView) b0.h(id, root);
      if (tvCouponUnlocked == null) {
        break missingId;
      }

      id = ViewIds.tvDiscount;
      TextView tvDiscount = (TextView) b0.h(id, root);
      if (tvDiscount == null) {
        break missingId;
      }

      id = ViewIds.tvUpgradeNow;
      TextView upgradeNowText = (TextView) b0.h(id, root);
      if (upgradeNowText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a layout with a different root type fails with
      // ClassCastException rather than the missing-view error.
      return new CouponUnlockedBinding((ConstraintLayout) root, backgroundImage, couponTopImage,
          applyText, couponCodeText, upgradeNowText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Marks the RadioButton form with layoutType 1; applyText, couponCodeText and upgradeNowText,
   * declared TextView, then hold RadioButtons, which are a TextView subclass.
   */
  public CouponUnlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull RadioButton couponTopImage,
      @NonNull RadioButton applyText, @NonNull RadioButton couponCodeText,
      @NonNull RadioButton upgradeNowText, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.couponTopImage = couponTopImage;
    this.applyText = applyText;
    this.couponCodeText = couponCodeText;
    this.upgradeNowText = upgradeNowText;
  }
}
