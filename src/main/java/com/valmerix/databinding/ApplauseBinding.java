package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: StreakDetailActivityNew builds it by hand (variant 0)
 * from the view with id applause in activity_streak_details.xml, a ConstraintLayout that holds
 * ivapllause and tvText.
 */
public final class ApplauseBinding implements ViewBinding {

    /** Which of the merged layouts this binding holds; only variant 0 is built. */
    public final int variant;

    /** The root view; a ConstraintLayout in variant 0. */
    @NonNull
    public final ViewGroup rootLayout;
    @NonNull
    public final ImageView ivapllause;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public ApplauseBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivapllause,
            int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.ivapllause = ivapllause;
    }
}
