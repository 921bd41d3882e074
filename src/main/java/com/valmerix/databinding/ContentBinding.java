package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand by ReferEarnBottomSheet from layout/fragment_refer_earn_bottom_sheet.xml, a
 * ConstraintLayout root. Several fields and R.id names differ: couponCode is the share-code card
 * (R.id.in_shareCode), referralCount the referral card (R.id.inYourReferral), subHeading is
 * R.id.tvYouBothGet, inviteCode R.id.tvattemptLeft and shareCode the R.id.tvReferInvite button.
 * No bind or inflate.
 */
public final class ContentBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ConstraintLayout rootView;
    /** The share-code card. */
    @NonNull
    public final ShareCodeBinding couponCode;
    /** The referral-count card. */
    @NonNull
    public final ReferralCountBinding referralCount;
    /** The invite button. */
    @NonNull
    public final TextView shareCode;
    @NonNull
    public final TextView subHeading;
    @NonNull
    public final TextView inviteCode;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * ivReferFriend is checked by the caller but not kept. The caller passes 1 as layoutVariant;
     * only this one layout uses the class, so the value is not kept either.
     */
    public ContentBinding(@NonNull ConstraintLayout rootView, @NonNull ShareCodeBinding couponCode,
            @NonNull ReferralCountBinding referralCount, @NonNull ImageView ivReferFriend,
            @NonNull TextView shareCode, @NonNull TextView subHeading,
            @NonNull TextView inviteCode, int layoutVariant) {
        this.rootView = rootView;
        this.couponCode = couponCode;
        this.referralCount = referralCount;
        this.shareCode = shareCode;
        this.subHeading = subHeading;
        this.inviteCode = inviteCode;
    }
}
