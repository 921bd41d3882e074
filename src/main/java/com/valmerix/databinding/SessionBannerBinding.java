package com.valmerix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Has no bind or inflate, so no layout of its own. Built by hand in FragmentLearnBinding.inflate
 * from the R.id.lSessionBanner view of fragment_learn, a ConstraintLayout holding cvStartSurvey (a
 * TextView), the Guideline guideline, tvLikeToUSe and tvSurvey.
 */
public final class SessionBannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The caller passes the same ConstraintLayout twice; the second is not kept.
     */
    public SessionBannerBinding(ConstraintLayout rootView, ConstraintLayout clSessionBanner) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
