/*
 * Reports the outcome of posting a question with a short toast: the response's message on success,
 * the error's message on failure.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/** The answer to a posted question: its message is shown. */
public class DiscussContentCallback extends ResponseResolver<ApiResponse> {
    public final QuestionSearchResultFragment fragment;
    public final Activity activity;

    public DiscussContentCallback(QuestionSearchResultFragment fragment, Activity activity, String params) {
        super(activity, true, "discussContent", params);
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void success(ApiResponse response) {
        // A null response or missing activity shows nothing, since the toast needs a context and a
        // message source.
        if (response != null && activity != null) {
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void failure(APIError error) {
        // Only the activity is checked here; the error's message is shown as it comes.
        if (activity != null) {
            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
