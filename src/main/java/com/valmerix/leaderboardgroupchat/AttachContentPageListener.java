/*
 * Logs each newly selected page of the AttachContentActivity pager to Firebase Analytics as
 * gp_attach_content_tab, with its zero-based index under "tab".
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

/** Logs which tab of AttachContentActivity the user opened. */
public final class AttachContentPageListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * Supplies the shared analytics instance.
     */
    public final AttachContentActivity activity;

    public AttachContentPageListener(AttachContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab", position);
        activity.firebaseAnalytics.logEvent("gp_attach_content_tab", bundle);
    }
}
