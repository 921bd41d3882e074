/*
 * Handles the answer to a start-quiz request for a tapped test. On success the progress dialog
 * closes and, if the fragment is still attached, the test screen opens with the quiz and course
 * ids, started for result 1578. On failure only the progress dialog closes.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.activity.TestActivity;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.TestData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The started quiz of a tapped test: the test screen opens on it, for result 1578, which the
 * fragment passes up when the test ends.
 */
public class QuizStartCallback extends ResponseResolver<TestData> {
    public final QuestionSearchResultFragment fragment;
    public final Activity activity;
    public final String quizId;
    public final String courseId;

    public QuizStartCallback(QuestionSearchResultFragment fragment, Activity activity, String params, String quizId,
            String courseId) {
        // The activity, the event name and the request params go to ResponseResolver unchanged.
        super(activity, "Test_StartQuiz", params);
        this.fragment = fragment;
        this.activity = activity;
        this.quizId = quizId;
        this.courseId = courseId;
    }

    @Override
    public void success(TestData testData) {
        // Closed on both success and failure, so the dialog never outlives the request.
        ProgressDialogHelper.dismiss();
        // Calling startActivityForResult on a fragment no longer attached throws
        // IllegalStateException, so a late answer opens nothing.
        if (fragment.isAdded()) {
            Intent intent = new Intent(activity, TestActivity.class);
            intent.putExtra("quizId", quizId);
            intent.putExtra("courseId", courseId);
            // The returned test data is not passed on; the test screen gets only the two ids.
            fragment.startActivityForResult(intent, 1578);
        }
    }

    @Override
    public void failure(APIError error) {
        ProgressDialogHelper.dismiss();
    }
}
