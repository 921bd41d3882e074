/*
 * Holds fixed references to a CardView root, its ConstraintLayout content, an inner CardView and
 * two text views. The caller supplies all of them through the constructor, and getRoot returns the
 * stored root unchanged.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardItemViewBinding implements ViewBinding {

  public final CardView RootView;

  public final ConstraintLayout content;

  public final CardView cardContent;

  public final TextView titleText;

  public final TextView subtitleText;

  public CardItemViewBinding(CardView rootView, ConstraintLayout content, CardView cardContent,
      TextView titleText, TextView subtitleText) {
    this.RootView = rootView;
    this.content = content;
    this.cardContent = cardContent;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public final View getRoot() {
    return RootView;
  }
}
