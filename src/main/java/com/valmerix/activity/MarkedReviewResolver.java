/*
 * Handles the "Test_MarkedForReview" reply for DynamicPopularTestActivity. It shows or hides the
 * marked-questions button and stores the returned questions in the activity's list. The activity's
 * loadedCallCount counts finished calls, and both success and failure increment it. Whichever path
 * brings it to exactly 2 posts PopularTestRunnable with type 0 to the UI thread.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valmerix.datamodels.IncorrectQuestionsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

public final class MarkedReviewResolver extends ResponseResolver<IncorrectQuestionsResponse> {
    public final DynamicPopularTestActivity activity;

    public MarkedReviewResolver(final DynamicPopularTestActivity activity, final Activity context, final String s) {
        super(context, "Test_MarkedForReview", s);
        this.activity = activity;
    }

    @Override
    public final void failure(final APIError apiError) {
        ++this.activity.loadedCallCount;
        // The test is equality, not >=, so the runnable is posted once, on the second count; a
        // third increment would not post it again.
        if (this.activity.loadedCallCount == 2) {
            this.activity.runOnUiThread(new PopularTestRunnable(this.activity, 0));
        }
    }

    @Override
    public void success(final IncorrectQuestionsResponse incorrectQuestionsResponse) {
        // A null response or an empty question list hides the button and leaves markedQuestions as
        // it was.
        if (incorrectQuestionsResponse == null || incorrectQuestionsResponse.getQuestions().size() == 0) {
            this.activity.hasMarkedQuestions = false;
            this.activity.binding.markedQuestionsButton.setVisibility(View.GONE);
        } else {
            this.activity.binding.markedQuestionsButton.setVisibility(View.VISIBLE);
            // Clearing first keeps repeated successes from appending the same questions twice.
            this.activity.markedQuestions.clear();
            this.activity.markedQuestions.addAll(incorrectQuestionsResponse.getQuestions());
            this.activity.hasMarkedQuestions = true;
            this.activity.binding.markedQuestionsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    final Intent intent = new Intent(MarkedReviewResolver.this.activity, TestActivity.class);
                    intent.putExtra("isForMarkedQuestions", true);
                    // The list is read when the button is tapped, not when the listener is set, so
                    // the activity's current contents are serialised to JSON for TestActivity.
                    intent.putExtra("markedQuesList", new Gson().toJson(MarkedReviewResolver.this.activity.markedQuestions));
                    MarkedReviewResolver.this.activity.startActivity(intent);
                }
            });
        }
        ++this.activity.loadedCallCount;
        if (this.activity.loadedCallCount == 2) {
            this.activity.runOnUiThread(new PopularTestRunnable(this.activity, 0));
        }
    }
}
