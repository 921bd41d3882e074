/*
 * Fills the teacher stats row of the profile from the getTeacherProfileBasicCounts answer. The row
 * is shown only once a non-null answer arrives, and each count is written as its plain decimal
 * text.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.TeacherProfileCounts;
import com.valmerix.retrofit2.ResponseResolver;

/** Shows a teacher's counts (courses, students, tests, answers, docs and videos) on the profile. */
public final class TeacherCountsCallback extends ResponseResolver<TeacherProfileCounts> {
    public final NewProfileActivity profileActivity;

    public TeacherCountsCallback(NewProfileActivity profileActivity, Activity activity, String params) {
        super(activity, "getTeacherProfileBasicCounts", params);
        this.profileActivity = profileActivity;
    }

    @Override
    public void success(TeacherProfileCounts counts) {
        // A null answer leaves the stats row as it was, with no text set and its visibility
        // unchanged.
        if (counts == null) {
            return;
        }
        // The row is shown first, but all five texts are set in this same call, before the next
        // draw.
        profileActivity.binding.llTeacherStats.setVisibility(View.VISIBLE);
        profileActivity.binding.tvCourses.setText(String.valueOf(counts.getCourses()));
        profileActivity.binding.tvStudents.setText(String.valueOf(counts.getStudents()));
        profileActivity.binding.tvTests.setText(String.valueOf(counts.getTests()));
        profileActivity.binding.tvAnswers.setText(String.valueOf(counts.getAnswers()));
        profileActivity.binding.tvDocVideo.setText(String.valueOf(counts.getDocVideos()));
    }
}
