/*
 * Holds the views of one of three layouts under one set of field names, with variant naming the
 * constructor used: 0 and 2 take a ConstraintLayout root, and 1 takes a LinearLayout root plus
 * included header and footer bindings. The same name holds a different widget in each variant, so
 * most fields are typed View or Object and callers must cast according to variant. getRoot casts
 * rootView by variant, and getRowThree casts llRow3 as if variant were 0.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DashboardBinding implements ViewBinding {
  // Which of the merged layouts this binding holds; decides the type of the root view.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  /**
   * CardView in variant 1, TextView in variants 0 and 2.
   */
  @NonNull
  public final View cardParent;

  /**
   * Typed Object because variant 1 stores an IncludedFooterBinding, which is not a View, while
   * variants 0 and 2 store a TextView; includeHeader follows the same pattern with
   * IncludedHeaderBinding and ImageView.
   */
  @NonNull
  public final Object includeFooter;

  @NonNull
  public final View llRow1;

  @NonNull
  public final View llRow2;

  /**
   * EditText in variant 0, LinearLayout in variant 1, ConstraintLayout in variant 2.
   */
  @NonNull
  public final View llRow3;

  @NonNull
  public final Object includeHeader;

  @NonNull
  public final View contentLayout;

  /**
   * RecyclerView only in variant 1; variants 0 and 2 store an ImageView here, as they also do in
   * rvDbItem2.
   */
  @NonNull
  public final View rvDbItem1;

  @NonNull
  public final View rvDbItem2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final View bottomView;

  public DashboardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvSubtitle, @NonNull EditText llRow3, @NonNull TextView cardParent,
      @NonNull TextView includeFooter, @NonNull ImageView includeHeader, @NonNull ImageView contentLayout,
      @NonNull ImageView rvDbItem1, @NonNull ImageView rvDbItem2, @NonNull ImageView bottomView,
      @NonNull TextView extraText, @NonNull TextView llRow1, @NonNull TextView llRow2) {
    this.variant = 0;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.llRow3 = llRow3;
    this.cardParent = cardParent;
    this.includeFooter = includeFooter;
    this.includeHeader = includeHeader;
    this.contentLayout = contentLayout;
    this.rvDbItem1 = rvDbItem1;
    this.rvDbItem2 = rvDbItem2;
    this.bottomView = bottomView;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
  }

  /** Variant 0's comment field (llRow3): the rating's feedback text. */
  @NonNull
  public EditText getRowThree() {
    // The cast succeeds only for variant 0; variants 1 and 2 store a LinearLayout and a
    // ConstraintLayout in llRow3, so calling this on them throws ClassCastException.
    return (EditText) llRow3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Variant 2 falls to the default branch, which casts to ConstraintLayout and so matches the
    // root type its constructor requires.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (LinearLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Variant 1 is the only constructor whose rootView is a LinearLayout, so it is the only one that
   * case 1 of getRoot fits.
   */
  public DashboardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardParent,
      @NonNull IncludedFooterBinding includeFooter, @NonNull LinearLayout llRow1, @NonNull LinearLayout llRow2,
      @NonNull LinearLayout llRow3, @NonNull IncludedHeaderBinding includeHeader,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView rvDbItem1, @NonNull RecyclerView rvDbItem2,
      @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull CardView bottomView) {
    this.variant = 1;
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.includeFooter = includeFooter;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow3 = llRow3;
    this.includeHeader = includeHeader;
    this.contentLayout = contentLayout;
    this.rvDbItem1 = rvDbItem1;
    this.rvDbItem2 = rvDbItem2;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.bottomView = bottomView;
  }

  public DashboardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout llRow2,
      @NonNull ConstraintLayout llRow3, @NonNull TextView tvTitle, @NonNull ImageView includeHeader,
      @NonNull ImageView contentLayout, @NonNull ImageView rvDbItem1, @NonNull ImageView rvDbItem2,
      @NonNull ImageView bottomView, @NonNull RelativeLayout layout, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel, @NonNull TextView thirdLabel, @NonNull TextView tvSubtitle,
      @NonNull TextView fourthLabel, @NonNull TextView cardParent, @NonNull TextView includeFooter,
      @NonNull TextView llRow1) {
    this.variant = 2;
    this.rootView = rootView;
    this.llRow2 = llRow2;
    this.llRow3 = llRow3;
    this.tvTitle = tvTitle;
    this.includeHeader = includeHeader;
    this.contentLayout = contentLayout;
    this.rvDbItem1 = rvDbItem1;
    this.rvDbItem2 = rvDbItem2;
    this.bottomView = bottomView;
    this.tvSubtitle = tvSubtitle;
    this.cardParent = cardParent;
    this.includeFooter = includeFooter;
    this.llRow1 = llRow1;
  }
}
