/*
 * Logs each newly selected page of the AttachQuestionActivity pager to Firebase Analytics as
 * gp_attach_question_tab, with its zero-based index under "tab".
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

/** Logs which tab of AttachQuestionActivity the user opened. */
public final class AttachQuestionPageListener extends ViewPager.SimpleOnPageChangeListener {
    /**
     * Supplies the shared analytics instance.
     */
    public final AttachQuestionActivity activity;

    public AttachQuestionPageListener(AttachQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab", position);
        activity.firebaseAnalytics.logEvent("gp_attach_question_tab", bundle);
    }
}
