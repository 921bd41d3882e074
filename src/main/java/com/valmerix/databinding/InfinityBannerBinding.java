package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Has no bind or inflate, so no layout of its own. Built by hand in FragmentLearnBinding.inflate
 * from the R.id.infinity view of fragment_learn, a LinearLayout holding cvInfinityBanner, ivLogo,
 * llInfinityBanner (a ConstraintLayout), tvAdMainText, tvAdSubText, tvAdSubText2, tvPrice, tvStart
 * and tvTimer.
 */
public final class InfinityBannerBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Only the root is kept. The child views are checked by the caller.
     */
    public InfinityBannerBinding(LinearLayout rootView, CardView cvInfinityBanner, ImageView ivLogo, TextView tvAdMainText, TextView tvAdSubText, TextView tvTimer) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
