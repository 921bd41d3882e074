package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand by ReferEarnBottomSheet from the {@code R.id.inYourReferral} CardView of
 * fragment_refer_earn_bottom_sheet. tvTotalEmoney is the R.id.tvEmoneyValue view; the card's
 * ivEmoneyEarned and ivTotalReferral blocks and its tvShareYourCode label are checked but not
 * kept. No layout of its own: the class has no bind or inflate.
 */
public final class ReferralCountBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final CardView rootView;
    /** The money earned through referrals. */
    @NonNull
    public final TextView tvTotalEmoney;
    /** The free referrals left. */
    @NonNull
    public final TextView tvTotalFreeValue;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The caller passes 4 as layoutVariant; only this one layout uses the class, so the value is
     * not kept.
     */
    public ReferralCountBinding(@NonNull CardView rootView, @NonNull TextView tvTotalEmoney,
            @NonNull TextView tvTotalFreeValue, int layoutVariant) {
        this.rootView = rootView;
        this.tvTotalEmoney = tvTotalEmoney;
        this.tvTotalFreeValue = tvTotalFreeValue;
    }
}
