/*
 * Takes the fresh learning counts for the recommended course screen. A non-null answer is stored
 * as JSON in the activity's preferences under the request's own name, and then it is drawn.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.google.gson.Gson;
import com.valmerix.datamodels.LearningTimeResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

/** Fresh learning counts: cached under GetUserAnalyticsCounts for the next visit, then shown. */
public class UserAnalyticsCountsCallback extends ResponseResolver<LearningTimeResponse> {
    private final RecommendedCourseActivity activity;

    public UserAnalyticsCountsCallback(RecommendedCourseActivity activity, Activity host, String paramsText, CommonParams params) {
        super(host, false, "GetUserAnalyticsCounts", paramsText);
        this.activity = activity;
    }

    @Override
    public void success(LearningTimeResponse response) {
        if (response == null) {
            return;
        }
        // The counts are cached before they are shown, so a later visit can read the last answer;
        // a null answer is neither cached nor shown.
        activity.sharedPreferences.edit().putString("GetUserAnalyticsCounts", new Gson().toJson(response)).apply();
        activity.showAnalyticsCounts(response);
    }
}
