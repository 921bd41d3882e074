/*
 * Holds the views of one of three layouts under shared field names, with variant recording which
 * constructor built the object: 0 for a CardView root, 1 for a ConstraintLayout root and 2 for a
 * LinearLayout root. getRoot switches on variant and casts outerLayout or innerLayout back to that
 * root type. The number each constructor writes and the types it accepts must therefore stay in
 * step.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ContentLoadingBinding implements ViewBinding {
  // Which of the merged layouts this binding holds; decides which layout is the root view.
  public final int variant;

  @NonNull
  public final ViewGroup outerLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ViewGroup innerLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Typed View because variant 0 stores a RecyclerView here, while variants 1 and 2 store a
   * TextView.
   */
  @NonNull
  public final View extraView;

  /**
   * Variant 1: the ConstraintLayout goes into innerLayout and is the root that getRoot returns;
   * the CardView kept in outerLayout is not returned for this variant.
   */
  public ContentLoadingBinding(@NonNull ConstraintLayout innerLayout, @NonNull CardView outerLayout,
      @NonNull RoundedImageView icon, @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView extraView) {
    this.variant = 1;
    this.innerLayout = innerLayout;
    this.outerLayout = outerLayout;
    this.icon = icon;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.extraView = extraView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Example: an object built by the second constructor has variant 0, so this returns
    // outerLayout cast to CardView, the type that constructor required.
    switch (variant) {
      case 0:
        return (CardView) outerLayout;
      case 1:
        return (ConstraintLayout) innerLayout;
      default:
        // Reached by variant 2, whose constructor requires a LinearLayout for outerLayout, so the
        // cast holds.
        return (LinearLayout) outerLayout;
    }
  }

  public ContentLoadingBinding(@NonNull CardView outerLayout, @NonNull ConstraintLayout innerLayout,
      @NonNull ImageView icon, @NonNull RecyclerView extraView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    this.variant = 0;
    this.outerLayout = outerLayout;
    this.innerLayout = innerLayout;
    this.icon = icon;
    this.extraView = extraView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  /**
   * Variant 2: innerLayout holds a RelativeLayout here, which is why that field is typed ViewGroup
   * rather than ConstraintLayout.
   */
  public ContentLoadingBinding(@NonNull LinearLayout outerLayout, @NonNull ImageView icon,
      @NonNull LinearLayout layout, @NonNull CircularProgressIndicator indicator,
      @NonNull RelativeLayout innerLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView extraView) {
    this.variant = 2;
    this.outerLayout = outerLayout;
    this.icon = icon;
    this.innerLayout = innerLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.extraView = extraView;
  }
}
