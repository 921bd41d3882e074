/*
 * Fills TestDetailTableActivity from one ClassTestDetails value. It stores the value on the
 * activity, writes the four average fields, and then builds a pager of three
 * LeaderboardResultFragment pages. Each page gets the whole details object; the pages differ only
 * in result type and isTopList. The observer removes itself after the first value, so later values
 * do not rebuild the pager.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.valmerix.adapter.ClassPagerAdapter;
import com.valmerix.datamodels.ClassTestDetails;

/**
 * Shows a test's class results on TestDetailTableActivity: the averages, then the three ranked
 * tabs (top scorers, top accuracy, low performing).
 */
public final class TestDetailsObserver implements Observer<ClassTestDetails> {
    public final TestDetailTableActivity activity;

    public TestDetailsObserver(TestDetailTableActivity activity) {
        this.activity = activity;
    }

    private static Bundle page(String resultType, boolean isTopList, ClassTestDetails details) {
        Bundle bundle = new Bundle();
        bundle.putString("ResultType", resultType);
        bundle.putBoolean("isTopList", isTopList);
        bundle.putParcelable("ClassTestDetail", details);
        return bundle;
    }

    @Override
    public void onChanged(ClassTestDetails details) {
        activity.classTestDetails = details;
        // Math.round gives the nearest whole number, rounding halves up: 72.5 shows as 73%.
        activity.binding.llAvgTestData.tvAvgAccuracy.setText(Math.round(details.getAvgAccuracy()) + "%");
        // With an integer average time of 135 seconds, this reads 2m 15s.
        activity.binding.llAvgTestData.tvAvgTime.setText(details.getAvgTime() / 60 + "m " + details.getAvgTime() % 60 + "s");
        activity.binding.llAvgTestData.tvQuestions.setText(String.valueOf(details.getQuestions()));
        activity.binding.llAvgTestData.tvStudent.setText(String.valueOf(details.getStudents()));
        ClassPagerAdapter pagerAdapter = new ClassPagerAdapter(activity.getSupportFragmentManager());
        pagerAdapter.addFragment(LeaderboardResultFragment.newInstance(page("Score", true, details)), activity.tabTitles[0]);
        pagerAdapter.addFragment(LeaderboardResultFragment.newInstance(page("Accuracy", true, details)), activity.tabTitles[1]);
        // Differs from the first page only by isTopList being false. tabTitles must hold at least
        // three titles, or indexing throws.
        pagerAdapter.addFragment(LeaderboardResultFragment.newInstance(page("Score", false, details)), activity.tabTitles[2]);
        activity.binding.viewPager.setAdapter(pagerAdapter);
        activity.viewModel.classTestDetails.removeObserver(this);
    }
}
