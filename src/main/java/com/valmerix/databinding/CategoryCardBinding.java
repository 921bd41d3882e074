/*
 * Holds the views of a category card built from one of three layouts, recorded in layoutVariant.
 * bindCard takes a CardView root and sets variant 1, bindConstraint takes a ConstraintLayout root
 * and sets variant 2, and the nine-argument constructor takes a ConstraintLayout with an
 * EmptyStateBinding2 and sets variant 0. Each bind method passes its required ids with the root to
 * b0.h in a fixed order and throws a NullPointerException naming the first id whose result is
 * null. getRoot later casts the stored root according to the variant, so the variant and the root
 * type must agree.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class CategoryCardBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Typed as ViewGroup so that one field can hold the CardView of variant 1 and the
   * ConstraintLayout of variants 0 and 2.
   */
  public final ViewGroup rootView;

  /**
   * Declared as Object because variant 0 stores an EmptyStateBinding2 here, while variants 1 and 2
   * store the root view a second time.
   */
  public final Object contentRoot;

  public final ImageView catIcon;

  public final TextView buyText;

  public final TextView catName;

  public final TextView unlockCoursesText;

  public final View unlockDocsView;

  /**
   * Both bind methods use this constructor. A caller passing its own variant must supply a root of
   * the type getRoot casts to for that variant; for example, variant 1 with a ConstraintLayout
   * root makes getRoot throw ClassCastException.
   */
  public CategoryCardBinding(ViewGroup rootView, ViewGroup contentRoot, ImageView catIcon,
      TextView buyText, TextView catName, TextView unlockCoursesText, View unlockDocsView,
      int layoutVariant) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.catIcon = catIcon;
    this.buyText = buyText;
    this.catName = catName;
    this.unlockCoursesText = unlockCoursesText;
    this.unlockDocsView = unlockDocsView;
    this.layoutVariant = layoutVariant;
  }

  // Layout this binding was created for; decides the type of the root view.
  public final int layoutVariant;

  public static CategoryCardBinding bindCard(View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // before b0.h is ever called.
    CardView cardView = (CardView) rootView;
    int id;
    // id is assigned before each lookup and left alone by the break, so after the block it holds
    // the first id whose result was null; if ivCatIcon comes back null, the message names
    // ViewIds.ivCatIcon and the later ids are never tried.
    missingId: {
      id = ViewIds.cvViewResult;
      TextView cvViewResult = (TextView) b0.h(id, rootView);
      if (cvViewResult == null) {
        break missingId;
      }

      id = ViewIds.ivCatIcon;
      ImageView catIcon = (ImageView) b0.h(id, rootView);
      if (catIcon == null) {
        break missingId;
      }

      id = ViewIds.llBuyNow;
      LinearLayout llBuyNow = (LinearLayout) b0.h(id, rootView);
      if (llBuyNow == null) {
        break missingId;
      }

      id = ViewIds.tv1;
      TextView buyText = (TextView) b0.h(id, rootView);
      if (buyText == null) {
        break missingId;
      }

      id = ViewIds.tvAttemptAgain;
      TextView tvAttemptAgain = (TextView) b0.h(id, rootView);
      if (tvAttemptAgain == null) {
        break missingId;
      }

      id = ViewIds.tvCatName;
      TextView catName = (TextView) b0.h(id, rootView);
      if (catName == null) {
        break missingId;
      }

      id = ViewIds.tvUnlockCourses;
      TextView unlockCoursesText = (TextView) b0.h(id, rootView);
      if (unlockCoursesText == null) {
        break missingId;
      }

      id = ViewIds.tvUnlockDocsVids;
      TextView unlockDocsView = (TextView) b0.h(id, rootView);
      if (unlockDocsView == null) {
        break missingId;
      }

      // Passing the card twice fills both rootView and contentRoot with it, and variant 1 makes
      // getRoot return it as a CardView.
      return new CategoryCardBinding(cardView, cardView, catIcon, buyText, catName,
          unlockCoursesText, unlockDocsView, 1);
    }
    // This line is reached only through a break; getResourceName turns the integer id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Follows the same lookup-and-throw pattern as bindCard, but the root is cast to
   * ConstraintLayout and six ids are required.
   */
  public static CategoryCardBinding bindConstraint(View rootView) {
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = ViewIds.ivImage;
      ImageView imageView = (ImageView) b0.h(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.tv1;
      TextView textView = (TextView) b0.h(id, rootView);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.tv4;
      TextView textView4 = (TextView) b0.h(id, rootView);
      if (textView4 == null) {
        break missingId;
      }

      id = ViewIds.tvDays;
      TextView tvDays = (TextView) b0.h(id, rootView);
      if (tvDays == null) {
        break missingId;
      }

      id = ViewIds.tvTime;
      TextView tvTime = (TextView) b0.h(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = ViewIds.vTop;
      View vTop = b0.h(id, rootView);
      if (vTop == null) {
        break missingId;
      }

      // The fields keep their card names, but in this variant buyText holds tv4, catName holds
      // tvDays, unlockCoursesText holds tvTime and unlockDocsView holds the plain vTop view.
      return new CategoryCardBinding(rootLayout, rootLayout, imageView, textView4, tvDays,
          tvTime, vTop, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    // Variants 0 and 2, and any unknown value, cast to ConstraintLayout; only variant 1 casts to
    // CardView.
    switch (layoutVariant) {
      case 0:
      default:
          return (ConstraintLayout) rootView;
      case 1:
          return (CardView) rootView;
      case 2:
          return (ConstraintLayout) rootView;
    }
  }

  // The relative layout and the extra text view are accepted but not kept.
  public CategoryCardBinding(ConstraintLayout rootView, EmptyStateBinding2 contentRoot,
      TextView buyText, ImageView catIcon, ImageView unlockDocsView, RelativeLayout layout,
      TextView textView, TextView catName, TextView unlockCoursesText) {
    // Variant 0 matches the ConstraintLayout root this constructor requires, so the default branch
    // of getRoot casts successfully.
    this.layoutVariant = 0;
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.buyText = buyText;
    this.catIcon = catIcon;
    this.unlockDocsView = unlockDocsView;
    this.catName = catName;
    this.unlockCoursesText = unlockCoursesText;
  }
}
