/*
 * Binds one of two upgrade-popup view trees and records which one in layoutType. Form 0 has a
 * ScrollView root and is what bind builds; form 1 has a CardView root with an animation view and a
 * web view, and is set up through its own constructor. rootView is declared FrameLayout, the
 * common superclass of ScrollView and CardView, and getRoot casts it back according to layoutType.
 * bind resolves thirteen ids in order, throws on the first missing one, and keeps nine of the
 * children it found.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class UpgradePopupBinding implements ViewBinding {
  // Tells which of the layouts sharing this class the binding was made for.
  public final int layoutType;

  /**
   * Declared FrameLayout so it can hold either a ScrollView (form 0) or a CardView (form 1).
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout upgradeContainer;

  @NonNull
  public final ImageView bottomImage;

  /**
   * Declared View because form 0 stores an ImageView here and form 1 a CardView.
   */
  @NonNull
  public final View closeIcon;

  /**
   * In form 1 this holds a LottieAnimationView.
   */
  @NonNull
  public final ImageView popupImage;

  /**
   * Holds a plain View in form 0 and a ConstraintLayout in form 1.
   */
  @NonNull
  public final View lastDivider;

  @NonNull
  public final TextView aceYourNextText;

  @NonNull
  public final TextView exploreAppText;

  @NonNull
  public final TextView subText;

  /**
   * Holds a TextView in form 0 and a WebView in form 1, so check layoutType before casting.
   */
  @NonNull
  public final View pricingPlanText;

  public UpgradePopupBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout upgradeContainer, @NonNull ImageView bottomImage,
      @NonNull ImageView closeIcon, @NonNull ImageView popupImage, @NonNull View lastDivider,
      @NonNull TextView aceYourNextText, @NonNull TextView exploreAppText,
      @NonNull TextView subText, @NonNull TextView pricingPlanText) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.upgradeContainer = upgradeContainer;
    this.bottomImage = bottomImage;
    this.closeIcon = closeIcon;
    this.popupImage = popupImage;
    this.lastDivider = lastDivider;
    this.aceYourNextText = aceYourNextText;
    this.exploreAppText = exploreAppText;
    this.subText = subText;
    this.pricingPlanText = pricingPlanText;
  }

  /**
   * The argument order differs from the first constructor (closeIcon and aceYourNextText come
   * before bottomImage), so positional calls must follow this list.
   */
  public UpgradePopupBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout upgradeContainer, @NonNull CardView closeIcon,
      @NonNull TextView aceYourNextText, @NonNull ImageView bottomImage,
      @NonNull LottieAnimationView popupImage, @NonNull ConstraintLayout lastDivider,
      @NonNull TextView exploreAppText, @NonNull TextView subText,
      @NonNull WebView pricingPlanText) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.upgradeContainer = upgradeContainer;
    this.closeIcon = closeIcon;
    this.aceYourNextText = aceYourNextText;
    this.bottomImage = bottomImage;
    this.popupImage = popupImage;
    this.lastDivider = lastDivider;
    this.exploreAppText = exploreAppText;
    this.subText = subText;
    this.pricingPlanText = pricingPlanText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Any layoutType other than 0 takes the CardView cast, and only the second constructor sets a
    // value other than 0.
    switch (layoutType) {
      case 0:
        return (ScrollView) rootView;
      default:
        return (CardView) rootView;
    }
  }

  @NonNull
  public static UpgradePopupBinding bind(@NonNull View rootView) {
    // Lookup order decides which id is reported: if both ivClose and tvSubText are missing, the
    // break happens at ivClose, so its name is the one in the message.
    int id;
    missingId: {
      id = ViewIds.clUpgrade;
      ConstraintLayout upgradeContainer = (ConstraintLayout) b0.h(id, rootView);
      if (upgradeContainer == null) {
        break missingId;
      }

      id = ViewIds.ivBottom;
      ImageView bottomImage = (ImageView) b0.h(id, rootView);
      if (bottomImage == null) {
        break missingId;
      }

      id = ViewIds.ivClose;
      ImageView closeIcon = (ImageView) b0.h(id, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      id = ViewIds.ivPopupImage;
      ImageView popupImage = (ImageView) b0.h(id, rootView);
      if (popupImage == null) {
        break missingId;
      }

      id = ViewIds.lastView;
      View lastDivider = b0.h(id, rootView);
      if (lastDivider == null) {
        break missingId;
      }

      id = ViewIds.tvAceYourNext;
      TextView aceYourNextText = (TextView) b0.h(id, rootView);
      if (aceYourNextText == null) {
        break missingId;
      }

      id = ViewIds.tvExploreApp;
      TextView exploreAppText = (TextView) b0.h(id, rootView);
      if (exploreAppText == null) {
        break missingId;
      }

      id = ViewIds.tvMockTest;
      // tvMockTest, tvNotesFromTopper, tvStructureCourse and tvTrustedBy are required but not kept
      // in fields.
      TextView tvMockTest = (TextView) b0.h(id, rootView);
      if (tvMockTest == null) {
        break missingId;
      }

      id = ViewIds.tvNotesFromTopper;
      TextView tvNotesFromTopper = (TextView) b0.h(id, rootView);
      if (tvNotesFromTopper == null) {
        break missingId;
      }

      id = ViewIds.tvStructureCourse;
      TextView tvStructureCourse = (TextView) b0.h(id, rootView);
      if (tvStructureCourse == null) {
        break missingId;
      }

      id = ViewIds.tvSubText;
      TextView subText = (TextView) b0.h(id, rootView);
      if (subText == null) {
        break missingId;
      }

      id = ViewIds.tvTrustedBy;
      TextView tvTrustedBy = (TextView) b0.h(id, rootView);
      if (tvTrustedBy == null) {
        break missingId;
      }

      id = ViewIds.tvViewPricingPlan;
      TextView pricingPlanText = (TextView) b0.h(id, rootView);
      if (pricingPlanText == null) {
        break missingId;
      }

      // The ScrollView cast selects the first constructor, which gives layoutType 0; a root of
      // another type fails with ClassCastException, only after all lookups succeeded.
      return new UpgradePopupBinding((ScrollView) rootView, upgradeContainer, bottomImage,
          closeIcon, popupImage, lastDivider, aceYourNextText, exploreAppText, subText,
          pricingPlanText);
    }
    // Only reached via break, with id holding the first id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
