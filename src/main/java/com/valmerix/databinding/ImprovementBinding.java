/*
 * Binds a layout with a LinearLayout root. bind checks twelve ids in a fixed order, throws
 * NullPointerException naming the first whose result is null, and otherwise passes the root plus
 * eight of the views to the constructor. tv1, tv2, tv4 and tvViewAll must be present for bind to
 * succeed, but they are not kept in the binding. There is no variant, so getRoot returns root
 * without a cast.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ImprovementBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clImprovement;

  @NonNull
  public final androidx.cardview.widget.CardView cvViewAll;

  @NonNull
  public final android.widget.LinearLayout llNext;

  @NonNull
  public final android.widget.LinearLayout lrShimmerLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final android.widget.TextView tv3;

  @NonNull
  public final android.widget.TextView tv5;

  @NonNull
  public final android.widget.TextView tvNext;

  /**
   * Declared as LinearLayout because bind casts the root view to that type before constructing.
   */
  @NonNull
  public final android.widget.LinearLayout root;

  /**
   * Stores the references as given and does no checks on the arguments.
   */
  public ImprovementBinding(@NonNull android.widget.LinearLayout root,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clImprovement,
      @NonNull androidx.cardview.widget.CardView cvViewAll, @NonNull android.widget.LinearLayout llNext,
      @NonNull android.widget.LinearLayout lrShimmerLayout,
      @NonNull androidx.recyclerview.widget.RecyclerView rvContent, @NonNull android.widget.TextView tv3,
      @NonNull android.widget.TextView tv5, @NonNull android.widget.TextView tvNext) {
    this.root = root;
    this.clImprovement = clImprovement;
    this.cvViewAll = cvViewAll;
    this.llNext = llNext;
    this.lrShimmerLayout = lrShimmerLayout;
    this.rvContent = rvContent;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // No cast is needed, since root is already stored as a LinearLayout.
    return root;
  }

  @NonNull
  public static ImprovementBinding bind(@NonNull View rootView) {
    // Holds the id of the call in progress so that the throw below can name the missing view.
    int id;
    // Every break in this block skips the return and lands on the throw after it.
    missingId: {
      id = com.valmerix.ViewIds.clImprovement;
      ConstraintLayout clImprovement = (ConstraintLayout) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (clImprovement == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.cvViewAll;
      CardView cvViewAll = (CardView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (cvViewAll == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.llNext;
      LinearLayout llNext = (LinearLayout) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (llNext == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.lrShimmerLayout;
      LinearLayout lrShimmerLayout = (LinearLayout) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (lrShimmerLayout == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.rvContent;
      RecyclerView rvContent = (RecyclerView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (rvContent == null) {
        break missingId;
      }

      // tv1 and tv2 are checked here but not passed on; a null result for either still ends bind
      // with the exception.
      id = com.valmerix.ViewIds.tv1;
      TextView tv1 = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tv1 == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tv2;
      TextView tv2 = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tv2 == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tv3;
      TextView tv3 = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tv3 == null) {
        break missingId;
      }

      // tv4 is likewise required but not stored, unlike tv3 and tv5 on either side of it.
      id = com.valmerix.ViewIds.tv4;
      TextView tv4 = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tv4 == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tv5;
      TextView tv5 = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tv5 == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tvNext;
      TextView tvNext = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvNext == null) {
        break missingId;
      }

      // Checked last: when every earlier id is present but this one is not, the message names
      // tvViewAll.
      id = com.valmerix.ViewIds.tvViewAll;
      TextView tvViewAll = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a LinearLayout throws ClassCastException here,
      // after all twelve ids have passed.
      return new ImprovementBinding((LinearLayout) rootView, clImprovement, cvViewAll, llNext,
          lrShimmerLayout, rvContent, tv3, tv5, tvNext);
    }
    // getResourceName turns the id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
