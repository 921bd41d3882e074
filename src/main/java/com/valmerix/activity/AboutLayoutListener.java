package com.valmerix.activity;

import android.view.View;
import android.view.ViewTreeObserver;

/** Once the about text is laid out: more than three lines are cut to three, with "See more" under them. */
public final class AboutLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final int COLLAPSED_LINES = 3;
    public final NewProfileActivity profileActivity;

    public AboutLayoutListener(NewProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void onGlobalLayout() {
        profileActivity.binding.tvAbout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (profileActivity.binding.tvAbout.getLineCount() > COLLAPSED_LINES) {
            profileActivity.binding.tvAbout.setMaxLines(COLLAPSED_LINES);
            profileActivity.binding.tvSeeMore.setVisibility(View.VISIBLE);
        } else {
            profileActivity.binding.tvSeeMore.setVisibility(View.GONE);
        }
    }
}
