/*
 * Writes the learning minutes from a ProfileBasicCounts response into the streak detail screen's
 * total-minutes text, reaching it through the screen's public binding.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.ProfileBasicCounts;
import com.valmerix.retrofit2.ResponseResolver;

/** Shows the user's total learning minutes. */
public class ProfileBasicCountsTask extends ResponseResolver<ProfileBasicCounts> {
    private final StreakDetailActivityNew activity;

    public ProfileBasicCountsTask(StreakDetailActivityNew activity, Activity host, String params) {
        super(host, false, "OtherProfileBasicCounts", params);
        this.activity = activity;
    }

    @Override
    public void success(ProfileBasicCounts counts) {
        // A null body leaves the text unchanged, and no failure handling is added here.
        if (counts != null) {
            activity.binding.tvTotalMinutes.setText(String.valueOf(counts.getLearningMinutes()));
        }
    }
}
