/*
 * Binds the views of the item_view_horizontal_class layout for a RecyclerView item. inflate builds
 * the view tree for the given parent without attaching it, then passes twenty-one ids in turn with
 * the root to b0.h. The first null result leaves a labeled block and becomes a
 * NullPointerException naming that id. When no result is null, the views and the root, cast to
 * ConstraintLayout, go into the constructor, and getRoot hands that root back.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HorizontalClassItemBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootLayout;

  public final CardView singleInfinityCard;

  public final CardView infinityCard;

  public final CardView partnerPackageCard;

  public final RoundedImageView bannerImage;

  public final RoundedImageView itemImage;

  public final LinearLayout infinityPackageLayout;

  public final LinearLayout partnerPackageLayout;

  public final RelativeLayout infinityDetailLayout;

  public final TextView exploreText;

  public final TextView explore1Text;

  public final TextView itemTitle;

  public final TextView singleItemTitle;

  public final TextView title;

  public final TextView infinityTitle;

  public final TextView viewPlansText;

  public final TextView viewPlans1Text;

  /**
   * Arguments map by position, not by name: bannerImage receives ivImage, singleInfinityCard
   * receives CLSingleinfinity, infinityCard receives CLinfinity, partnerPackageCard receives
   * cvPartnerPackage and infinityTitle receives tvTitleInfinity. Reordering the arguments in
   * inflate would silently swap views of the same type.
   */
  public HorizontalClassItemBinding(ConstraintLayout rootLayout,
      CardView singleInfinityCard, CardView infinityCard,
      CardView partnerPackageCard, RoundedImageView bannerImage,
      RoundedImageView itemImage, LinearLayout infinityPackageLayout,
      LinearLayout partnerPackageLayout, RelativeLayout infinityDetailLayout,
      TextView exploreText, TextView explore1Text, TextView itemTitle,
      TextView singleItemTitle, TextView title, TextView infinityTitle,
      TextView viewPlansText, TextView viewPlans1Text) {
    this.rootLayout = rootLayout;
    this.singleInfinityCard = singleInfinityCard;
    this.infinityCard = infinityCard;
    this.partnerPackageCard = partnerPackageCard;
    this.bannerImage = bannerImage;
    this.itemImage = itemImage;
    this.infinityPackageLayout = infinityPackageLayout;
    this.partnerPackageLayout = partnerPackageLayout;
    this.infinityDetailLayout = infinityDetailLayout;
    this.exploreText = exploreText;
    this.explore1Text = explore1Text;
    this.itemTitle = itemTitle;
    this.singleItemTitle = singleItemTitle;
    this.title = title;
    this.infinityTitle = infinityTitle;
    this.viewPlansText = viewPlansText;
    this.viewPlans1Text = viewPlans1Text;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static HorizontalClassItemBinding inflate(LayoutInflater inflater,
      RecyclerView parent) {
    // With attachToRoot false, parent only supplies layout parameters and the returned view is not
    // yet its child. RecyclerView needs this because it attaches item views itself.
    View root = inflater.inflate(LayoutIds.item_view_horizontal_class, parent, false);
    int viewId;
    // viewId is overwritten before each lookup and never after it, so after a break it still holds
    // the id that failed. For example, a layout missing tvExplore1 produces a message naming that
    // id's resource, and the ids after it are not tried.
    missingId: {
      viewId = ViewIds.CLSingleinfinity;
      // If b0.h returns a view of the wrong class, this cast throws ClassCastException instead of
      // the missing-id exception.
      CardView CLSingleinfinity = (CardView) b0.h(viewId, root);
      if (CLSingleinfinity == null) {
        break missingId;
      }

      viewId = ViewIds.CLinfinity;
      CardView CLinfinity = (CardView) b0.h(viewId, root);
      if (CLinfinity == null) {
        break missingId;
      }

      viewId = ViewIds.LLplans;
      LinearLayout LLplans = (LinearLayout) b0.h(viewId, root);
      if (LLplans == null) {
        break missingId;
      }

      viewId = ViewIds.LLplans1;
      LinearLayout LLplans1 = (LinearLayout) b0.h(viewId, root);
      if (LLplans1 == null) {
        break missingId;
      }

      viewId = ViewIds.cvPartnerPackage;
      CardView cvPartnerPackage = (CardView) b0.h(viewId, root);
      if (cvPartnerPackage == null) {
        break missingId;
      }

      viewId = ViewIds.ivImage;
      RoundedImageView ivImage = (RoundedImageView) b0.h(viewId, root);
      if (ivImage == null) {
        break missingId;
      }

      viewId = ViewIds.ivItemImage;
      RoundedImageView ivItemImage = (RoundedImageView) b0.h(viewId, root);
      if (ivItemImage == null) {
        break missingId;
      }

      viewId = ViewIds.ivSingleItemImage;
      RoundedImageView ivSingleItemImage = (RoundedImageView) b0.h(viewId, root);
      if (ivSingleItemImage == null) {
        break missingId;
      }

      viewId = ViewIds.llBundleDetails;
      LinearLayout llBundleDetails = (LinearLayout) b0.h(viewId, root);
      if (llBundleDetails == null) {
        break missingId;
      }

      viewId = ViewIds.llInfinityPackage;
      LinearLayout llInfinityPackage = (LinearLayout) b0.h(viewId, root);
      if (llInfinityPackage == null) {
        break missingId;
      }

      viewId = ViewIds.llPartnerPackage;
      LinearLayout llPartnerPackage = (LinearLayout) b0.h(viewId, root);
      if (llPartnerPackage == null) {
        break missingId;
      }

      viewId = ViewIds.rlInfinityDetail;
      RelativeLayout rlInfinityDetail = (RelativeLayout) b0.h(viewId, root);
      if (rlInfinityDetail == null) {
        break missingId;
      }

      viewId = ViewIds.rlSingleInfinityDetail;
      RelativeLayout rlSingleInfinityDetail = (RelativeLayout) b0.h(viewId, root);
      if (rlSingleInfinityDetail == null) {
        break missingId;
      }

      viewId = ViewIds.tvExplore;
      TextView tvExplore = (TextView) b0.h(viewId, root);
      if (tvExplore == null) {
        break missingId;
      }

      viewId = ViewIds.tvExplore1;
      TextView tvExplore1 = (TextView) b0.h(viewId, root);
      if (tvExplore1 == null) {
        break missingId;
      }

      viewId = ViewIds.tvItemTitle;
      TextView tvItemTitle = (TextView) b0.h(viewId, root);
      if (tvItemTitle == null) {
        break missingId;
      }

      viewId = ViewIds.tvSingleItemTitle;
      TextView tvSingleItemTitle = (TextView) b0.h(viewId, root);
      if (tvSingleItemTitle == null) {
        break missingId;
      }

      viewId = ViewIds.tvTitle;
      TextView tvTitle = (TextView) b0.h(viewId, root);
      if (tvTitle == null) {
        break missingId;
      }

      viewId = ViewIds.tvTitleInfinity;
      TextView tvTitleInfinity = (TextView) b0.h(viewId, root);
      if (tvTitleInfinity == null) {
        break missingId;
      }

      viewId = ViewIds.tvViewPlans;
      TextView tvViewPlans = (TextView) b0.h(viewId, root);
      if (tvViewPlans == null) {
        break missingId;
      }

      viewId = ViewIds.tvViewPlans1;
      TextView tvViewPlans1 = (TextView) b0.h(viewId, root);
      if (tvViewPlans1 == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so an inflated root that is not a
      // ConstraintLayout fails only once every id has been found.
      return new HorizontalClassItemBinding((ConstraintLayout) root, CLSingleinfinity, CLinfinity,
          cvPartnerPackage, ivImage, ivItemImage, llInfinityPackage, llPartnerPackage,
          rlInfinityDetail, tvExplore, tvExplore1, tvItemTitle, tvSingleItemTitle, tvTitle,
          tvTitleInfinity, tvViewPlans, tvViewPlans1);
    }
    // This line is reached only by a break; the resource name replaces the raw integer so the
    // message is readable.
    String missingId = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
