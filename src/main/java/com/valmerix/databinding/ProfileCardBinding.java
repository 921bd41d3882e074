/*
 * Wraps a root ViewGroup and three child views whose concrete types vary. An integer variant tells
 * getRoot which field to return and which type to cast it to.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ProfileCardBinding implements ViewBinding {
  public final int variant;
  public final ViewGroup rootView;
  public final View cardView;
  public final View avatarImage;
  public final View titleText;

  /**
   * The caller picks variant, and getRoot uses it to choose its cast. The value must therefore
   * match the real class of rootView.
   */
  public ProfileCardBinding(ViewGroup rootView, View cardView,
      View avatarImage, View titleText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
  }

  /**
   * Fixes variant at 3. For that variant getRoot returns cardView rather than rootView.
   */
  public ProfileCardBinding(CardView cardView, RoundedImageView avatarImage,
      RelativeLayout rootView, TextView titleText) {
    this.variant = 3;
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // For example, variant 1 casts rootView to NestedScrollView. Variant 7 falls to default and
    // casts rootView to LinearLayout. A mismatch between variant and the stored type throws
    // ClassCastException.
    switch (this.variant) {
      default:

        return (LinearLayout) this.rootView;
      case 0:

        return (RelativeLayout) this.rootView;
      case 1:

        return (NestedScrollView) this.rootView;
      case 2:

        return (LinearLayout) this.rootView;
      case 3:

        return (CardView) this.cardView;
    }
  }
  }
