/*
 * Holds typed references to a card item's root and two of its child views, filled either by bind
 * or by a constructor. bind checks four required child ids under a root it is given and returns a
 * binding tagged with layoutType 2. The RelativeLayout constructor tags layoutType 1. getRoot then
 * casts RootView to the container class that matches the tag.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class CardItemBinding implements ViewBinding {

  /**
   * Typed as ViewGroup so it can hold a LinearLayout, RelativeLayout or CardView; getRoot casts it
   * according to layoutType.
   */
  public final ViewGroup RootView;

  public final View ivImage;

  public final TextView tvAttempt;

  // Tells which of the shared layouts this binding was created for.
  public final int layoutType;

  /**
   * Only rootView, ivImage and tvAttempt are stored; tv1, tv2 and tvAttempt1 are accepted but not
   * kept.
   */
  public CardItemBinding(RelativeLayout rootView, TextView tv1, TextView tv2,
      TextView tvAttempt1, ImageView ivImage, TextView tvAttempt) {
    this.layoutType = 1;
    this.RootView = rootView;
    this.ivImage = ivImage;
    this.tvAttempt = tvAttempt;
  }

  public CardItemBinding(ViewGroup rootView, View ivImage, TextView tvAttempt, int layoutType) {
    this.layoutType = layoutType;
    this.RootView = rootView;
    this.ivImage = ivImage;
    this.tvAttempt = tvAttempt;
  }

  @Override
  public final View getRoot() {
    // The cast must match what was stored. A binding from bind has layoutType 2 and a CardView
    // root, so it takes the default branch; a root of another class would throw
    // ClassCastException.
    switch (this.layoutType) {
      case 0:
        return (LinearLayout) RootView;
      case 1:
        return (RelativeLayout) RootView;
      default:
        return (CardView) RootView;
    }
  }

  public static CardItemBinding bind(View rootView) {
    int id;
    // Each failed check breaks out of this block with id still set to the absent view, so the
    // message below names the first missing one. tv1 and tv2 must be present even though only
    // ivImage and tvAttempt are kept.
    missingId: {
      id = ViewIds.ivImage;
      ImageView ivImage = (ImageView) b0.h(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = ViewIds.tv1;
      TextView tv1 = (TextView) b0.h(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = ViewIds.tv2;
      TextView tv2 = (TextView) b0.h(id, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = ViewIds.tvAttempt;
      TextView tvAttempt = (TextView) b0.h(id, rootView);
      if (tvAttempt == null) {
        break missingId;
      }

      // rootView must itself be a CardView, or this cast throws ClassCastException.
      return new CardItemBinding((CardView) rootView, ivImage, tvAttempt, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
