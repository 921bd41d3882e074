/*
 * Binds an already inflated referral screen. bind checks twenty child ids in a fixed order under
 * the given root and, if all are present, wraps the root LinearLayout and fourteen of those views
 * in a new binding. Six checked views, such as llFriendSignUp and tvShareCode, must exist but are
 * not kept. The first absent id stops the checks and is reported by resource name in a
 * NullPointerException. getRoot returns the stored root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class ReferralBinding implements ViewBinding {

  public final LinearLayout RootView;

  /**
   * Filled from ViewIds.iVGirl, whose capitalization differs from this field's name.
   */
  public final ImageView ivGirl;

  public final ImageView iv1;

  public final ImageView iv2;

  public final ImageView iv3;

  public final ImageView ivBulb;

  public final LinearLayout llRefer;

  public final LinearLayout llShareInviteCode;

  public final TextView tvInviteCode;

  public final TextView tvReferralMessage;

  public final TextView tvReferralMessage1;

  public final TextView tvReferralMessage2;

  public final TextView tvReferralMessage3;

  public final TextView tvReferralMessageTitle;

  /**
   * Comes from ViewIds.tvShareCode2; the view under ViewIds.tvShareCode is checked but not kept.
   */
  public final TextView tvShareCode2;

  /**
   * Receives only the views that bind keeps; no null checks happen here.
   */
  public ReferralBinding(LinearLayout rootView, ImageView ivGirl, ImageView iv1, ImageView iv2,
      ImageView iv3, ImageView ivBulb, LinearLayout llRefer, LinearLayout llShareInviteCode,
      TextView tvInviteCode, TextView tvReferralMessage, TextView tvReferralMessage1,
      TextView tvReferralMessage2, TextView tvReferralMessage3, TextView tvReferralMessageTitle,
      TextView tvShareCode2) {
    this.RootView = rootView;
    this.ivGirl = ivGirl;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBulb = ivBulb;
    this.llRefer = llRefer;
    this.llShareInviteCode = llShareInviteCode;
    this.tvInviteCode = tvInviteCode;
    this.tvReferralMessage = tvReferralMessage;
    this.tvReferralMessage1 = tvReferralMessage1;
    this.tvReferralMessage2 = tvReferralMessage2;
    this.tvReferralMessage3 = tvReferralMessage3;
    this.tvReferralMessageTitle = tvReferralMessageTitle;
    this.tvShareCode2 = tvShareCode2;
  }

  @Override
  public final View getRoot() {
    return RootView;
  }

  public static ReferralBinding bind(View rootView) {
    int id;
    // Each absent view breaks out with id set to it. For example, if iv1 is missing, the checks
    // stop after iVGirl and iv1 and the message names iv1's resource.
    missingId: {
      id = ViewIds.iVGirl;
      ImageView ivGirl = (ImageView) b0.h(id, rootView);
      if (ivGirl == null) {
        break missingId;
      }

      id = ViewIds.iv1;
      ImageView iv1 = (ImageView) b0.h(id, rootView);
      if (iv1 == null) {
        break missingId;
      }

      id = ViewIds.iv2;
      ImageView iv2 = (ImageView) b0.h(id, rootView);
      if (iv2 == null) {
        break missingId;
      }

      id = ViewIds.iv3;
      ImageView iv3 = (ImageView) b0.h(id, rootView);
      if (iv3 == null) {
        break missingId;
      }

      id = ViewIds.ivBulb;
      ImageView ivBulb = (ImageView) b0.h(id, rootView);
      if (ivBulb == null) {
        break missingId;
      }

      // This view, llGetMoney, llInviteYourFriend, llsubTitle and tvHowItWork are required for
      // bind to succeed but are not passed to the constructor.
      id = ViewIds.llFriendSignUp;
      LinearLayout llFriendSignUp = (LinearLayout) b0.h(id, rootView);
      if (llFriendSignUp == null) {
        break missingId;
      }

      id = ViewIds.llGetMoney;
      LinearLayout llGetMoney = (LinearLayout) b0.h(id, rootView);
      if (llGetMoney == null) {
        break missingId;
      }

      id = ViewIds.llInviteYourFriend;
      LinearLayout llInviteYourFriend = (LinearLayout) b0.h(id, rootView);
      if (llInviteYourFriend == null) {
        break missingId;
      }

      id = ViewIds.llRefer;
      LinearLayout llRefer = (LinearLayout) b0.h(id, rootView);
      if (llRefer == null) {
        break missingId;
      }

      id = ViewIds.llShareInviteCode;
      LinearLayout llShareInviteCode = (LinearLayout) b0.h(id, rootView);
      if (llShareInviteCode == null) {
        break missingId;
      }

      id = ViewIds.llsubTitle;
      LinearLayout llsubTitle = (LinearLayout) b0.h(id, rootView);
      if (llsubTitle == null) {
        break missingId;
      }

      id = ViewIds.tvHowItWork;
      TextView tvHowItWork = (TextView) b0.h(id, rootView);
      if (tvHowItWork == null) {
        break missingId;
      }

      id = ViewIds.tvInviteCode;
      TextView tvInviteCode = (TextView) b0.h(id, rootView);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = ViewIds.tvReferralMessage;
      TextView tvReferralMessage = (TextView) b0.h(id, rootView);
      if (tvReferralMessage == null) {
        break missingId;
      }

      id = ViewIds.tvReferralMessage1;
      TextView tvReferralMessage1 = (TextView) b0.h(id, rootView);
      if (tvReferralMessage1 == null) {
        break missingId;
      }

      id = ViewIds.tvReferralMessage2;
      TextView tvReferralMessage2 = (TextView) b0.h(id, rootView);
      if (tvReferralMessage2 == null) {
        break missingId;
      }

      id = ViewIds.tvReferralMessage3;
      TextView tvReferralMessage3 = (TextView) b0.h(id, rootView);
      if (tvReferralMessage3 == null) {
        break missingId;
      }

      id = ViewIds.tvReferralMessageTitle;
      TextView tvReferralMessageTitle = (TextView) b0.h(id, rootView);
      if (tvReferralMessageTitle == null) {
        break missingId;
      }

      id = ViewIds.tvShareCode;
      TextView tvShareCode = (TextView) b0.h(id, rootView);
      if (tvShareCode == null) {
        break missingId;
      }

      id = ViewIds.tvShareCode2;
      TextView tvShareCode2 = (TextView) b0.h(id, rootView);
      if (tvShareCode2 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws ClassCastException. bind does not
      // inflate anything; it works on a view the caller already has.
      return new ReferralBinding((LinearLayout) rootView, ivGirl, iv1, iv2, iv3, ivBulb, llRefer,
          llShareInviteCode, tvInviteCode, tvReferralMessage, tvReferralMessage1, tvReferralMessage2,
          tvReferralMessage3, tvReferralMessageTitle, tvShareCode2);
    }
    // Reached only by a break, so id always names a view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
