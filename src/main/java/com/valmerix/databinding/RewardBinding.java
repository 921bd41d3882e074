/*
 * Holds the reward card's views under one LinearLayout root. bind passes each child id to b0.h in
 * a fixed order: cvReward, tvRewardLabel, tvEarnEmoney, then tvCouponCode. It builds the binding
 * only when no result is null, and otherwise throws. The constructor only stores the references it
 * gets, and getRoot returns the LinearLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;

/**
 * Binds layout/reward.xml (bind): a LinearLayout root with the CardView cvReward, which holds
 * tvRewardLabel, tvEarnEmoney and tvCouponCode. Included as {@code R.id.llReward} by
 * fragment_analysis_new.
 */
public final class RewardBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CardView cvReward;
    @NonNull
    public final TextView tvRewardLabel;
    @NonNull
    public final TextView tvEarnEmoney;
    @NonNull
    public final TextView tvCouponCode;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public RewardBinding(@NonNull LinearLayout rootView, @NonNull CardView cvReward,
            @NonNull TextView tvRewardLabel, @NonNull TextView tvEarnEmoney,
            @NonNull TextView tvCouponCode) {
        this.rootView = rootView;
        this.cvReward = cvReward;
        this.tvRewardLabel = tvRewardLabel;
        this.tvEarnEmoney = tvEarnEmoney;
        this.tvCouponCode = tvCouponCode;
    }

    /**
     * rootView must be the LinearLayout root of reward.xml (the included view). A missing view
     * throws with its id's resource name.
     */
    @NonNull
    public static RewardBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break the throw can still name
        // the id being checked; e.g. if cvReward is found but tvRewardLabel is not, id still holds
        // R.id.tvRewardLabel.
        int id;
        missingId: {
            id = R.id.cvReward;
            // Each result is cast before its null check, so a view of the wrong type under that id
            // throws ClassCastException instead of the missing-view error.
            CardView cvReward = (CardView) b0.h(id, rootView);
            if (cvReward == null) {
                break missingId;
            }
            id = R.id.tvRewardLabel;
            TextView tvRewardLabel = (TextView) b0.h(id, rootView);
            if (tvRewardLabel == null) {
                break missingId;
            }
            id = R.id.tvEarnEmoney;
            TextView tvEarnEmoney = (TextView) b0.h(id, rootView);
            if (tvEarnEmoney == null) {
                break missingId;
            }
            id = R.id.tvCouponCode;
            TextView tvCouponCode = (TextView) b0.h(id, rootView);
            if (tvCouponCode == null) {
                break missingId;
            }
            // The root cast is unchecked, so a root that is not a LinearLayout throws
            // ClassCastException only after all four children were found.
            return new RewardBinding((LinearLayout) rootView, cvReward, tvRewardLabel,
                    tvEarnEmoney, tvCouponCode);
        }
        // Only a break reaches this line, and getResourceName throws Resources.NotFoundException
        // if id has no resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
