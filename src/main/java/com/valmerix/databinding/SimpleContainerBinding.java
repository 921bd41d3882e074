/*
 * Pairs a root ViewGroup with one child view. getRoot casts the root to ConstraintLayout, CardView
 * or LinearLayout according to an integer variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleContainerBinding implements ViewBinding {
  public final int variant;
  public final ViewGroup rootLayout;
  public final View childView;

  /**
   * The parameter order is variant, childView, rootLayout, which differs from the field order.
   */
  public SimpleContainerBinding(int variant, View childView,
      ViewGroup rootLayout) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.childView = childView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // 0 casts to ConstraintLayout and 1 to CardView. Every other value casts to LinearLayout, and
    // a root of the wrong class throws ClassCastException.
    switch (this.variant) {
      case 0:

        return (ConstraintLayout) this.rootLayout;
      case 1:

        return (CardView) this.rootLayout;
      default:

        return (LinearLayout) this.rootLayout;
    }
  }
  }
