/*
 * Binds a layout with a ConstraintLayout root holding three LinearLayouts ll1 to ll3, three
 * RecyclerViews rvUpNext1 to rvUpNext3, the tvChapterName and tvCourseName text views with their 2
 * and 3 counterparts, and tvTitle. bind checks thirteen ids in a fixed order and throws
 * NullPointerException naming the first one whose result is null. Otherwise it passes all thirteen
 * views with the cast root to the constructor. There is no variant, so getRoot returns the stored
 * root directly.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class UpNextBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.LinearLayout ll1;

  @NonNull
  public final android.widget.LinearLayout ll2;

  @NonNull
  public final android.widget.LinearLayout ll3;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUpNext1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUpNext2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUpNext3;

  @NonNull
  public final android.widget.TextView tvChapterName;

  @NonNull
  public final TextView tvChapterName2;

  @NonNull
  public final TextView tvChapterName3;

  @NonNull
  public final android.widget.TextView tvCourseName;

  @NonNull
  public final TextView tvCourseName2;

  @NonNull
  public final TextView tvCourseName3;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Arguments follow the field order: root, the three LinearLayouts, the three RecyclerViews, then
   * the chapter names, the course names and the title; bind passes them in the same order.
   */
  public UpNextBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.LinearLayout ll1, @NonNull android.widget.LinearLayout ll2,
      @NonNull android.widget.LinearLayout ll3,
      @NonNull androidx.recyclerview.widget.RecyclerView rvUpNext1,
      @NonNull androidx.recyclerview.widget.RecyclerView rvUpNext2,
      @NonNull androidx.recyclerview.widget.RecyclerView rvUpNext3,
      @NonNull android.widget.TextView tvChapterName, @NonNull TextView tvChapterName2,
      @NonNull TextView tvChapterName3, @NonNull android.widget.TextView tvCourseName,
      @NonNull TextView tvCourseName2, @NonNull TextView tvCourseName3,
      @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.rvUpNext1 = rvUpNext1;
    this.rvUpNext2 = rvUpNext2;
    this.rvUpNext3 = rvUpNext3;
    this.tvChapterName = tvChapterName;
    this.tvChapterName2 = tvChapterName2;
    this.tvChapterName3 = tvChapterName3;
    this.tvCourseName = tvCourseName;
    this.tvCourseName2 = tvCourseName2;
    this.tvCourseName3 = tvCourseName3;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UpNextBinding bind(@NonNull View rootView) {
    // Updated before each call so that, when a result is null, it still names that view for the
    // message below.
    int id;
    // A break jumps past the return to the throw; ids after the failing one are not tried, so only
    // the first missing view is reported.
    missingId: {
      id = com.valmerix.ViewIds.ll1;
      LinearLayout ll1 = (LinearLayout) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (ll1 == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.ll2;
      LinearLayout ll2 = (LinearLayout) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (ll2 == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.ll3;
      LinearLayout ll3 = (LinearLayout) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (ll3 == null) {
        break missingId;
      }

      // Example: if ll1 to ll3 are present but rvUpNext1 is not, the break leaves id equal to
      // ViewIds.rvUpNext1 and the message names that resource.
      id = com.valmerix.ViewIds.rvUpNext1;
      RecyclerView rvUpNext1 = (RecyclerView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (rvUpNext1 == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.rvUpNext2;
      RecyclerView rvUpNext2 = (RecyclerView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (rvUpNext2 == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.rvUpNext3;
      RecyclerView rvUpNext3 = (RecyclerView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (rvUpNext3 == null) {
        break missingId;
      }

      // Text views are checked after all RecyclerViews, so a missing tvChapterName is reported
      // only when every LinearLayout and RecyclerView is present.
      id = com.valmerix.ViewIds.tvChapterName;
      TextView tvChapterName = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvChapterName == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tvChapterName2;
      TextView tvChapterName2 = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvChapterName2 == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tvChapterName3;
      TextView tvChapterName3 = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvChapterName3 == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tvCourseName;
      TextView tvCourseName = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvCourseName == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tvCourseName2;
      TextView tvCourseName2 = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvCourseName2 == null) {
        break missingId;
      }

      id = com.valmerix.ViewIds.tvCourseName3;
      TextView tvCourseName3 = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvCourseName3 == null) {
        break missingId;
      }

      // tvTitle is checked last; the constructor is reached only when all thirteen results are
      // non-null.
      id = com.valmerix.ViewIds.tvTitle;
      TextView tvTitle = (TextView) com.google.android.play.core.assetpacks.b0.h(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is unchecked: a root of another type throws ClassCastException here rather
      // than the missing-view exception.
      return new UpNextBinding((ConstraintLayout) rootView, ll1,
          ll2, ll3, rvUpNext1, rvUpNext2, rvUpNext3, tvChapterName, tvChapterName2, tvChapterName3,
          tvCourseName, tvCourseName2, tvCourseName3, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Already stored as a ConstraintLayout, so no variant switch or cast is needed.
    return rootView;
  }

}
