/*
 * A click on "see more" lets the about text grow to any number of lines and hides the link, so the
 * full text stays shown and the link cannot be tapped again.
 */
package com.valmerix.activity;

import android.view.View;

/** "See more" shows the whole about text. */
public final class SeeMoreClickListener implements View.OnClickListener {
    public final NewProfileActivity profileActivity;

    public SeeMoreClickListener(NewProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public void onClick(View view) {
        profileActivity.binding.tvAbout.setMaxLines(Integer.MAX_VALUE);
        profileActivity.binding.tvSeeMore.setVisibility(View.GONE);
    }
}
