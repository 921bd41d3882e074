/*
 * Logs each newly selected page of the AttachTestActivity pager to Firebase Analytics as
 * gp_attach_test_tab, with its zero-based index under "tab".
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

/** Logs which tab of AttachTestActivity the user opened. */
public final class AttachTestPageListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * Supplies the shared analytics instance.
     */
    public final AttachTestActivity activity;

    public AttachTestPageListener(AttachTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab", position);
        activity.firebaseAnalytics.logEvent("gp_attach_test_tab", bundle);
    }
}
