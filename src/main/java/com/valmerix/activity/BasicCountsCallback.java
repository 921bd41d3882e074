/*
 * Handles the getOtherProfileBasicCounts reply for NewProfileActivity. It stores the learning
 * minutes on the activity and writes the minutes and correct answers into the activity's binding.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.ProfileBasicCounts;
import com.valmerix.retrofit2.ResponseResolver;

/** Fills the profile's learning time and correct answers from getOtherProfileBasicCounts. */
public final class BasicCountsCallback extends ResponseResolver<ProfileBasicCounts> {
    public final NewProfileActivity profileActivity;

    public BasicCountsCallback(NewProfileActivity profileActivity, Activity activity, String params) {
        super(activity, "getOtherProfileBasicCounts", params);
        this.profileActivity = profileActivity;
    }

    @Override
    public void success(ProfileBasicCounts counts) {
        // A null body leaves the profile's current texts and learningMinutes unchanged.
        if (counts == null) {
            return;
        }
        // The level screen reads this back with Long.parseLong.
        profileActivity.learningMinutes = String.valueOf(counts.getLearningMinutes());
        // Minutes are shown raw with an m suffix, so 125 becomes "125m" rather than hours.
        profileActivity.binding.tvLearningTime.setText(counts.getLearningMinutes() + "m");
        profileActivity.binding.tvCorrectAnswer.setText(String.valueOf(counts.getCorrectAnswers()));
    }
}
