/*
 * Handles the server's reply to a follow or unfollow request made from a profile screen. A
 * non-null reply has its message toasted, and the profile then reloads through loadUserInfo so the
 * follow state is fetched again. A failure only toasts the error and leaves the profile as it was.
 * The base resolver gets the separate host Activity, the request name and its parameters.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.widget.Toast;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/** The answer to followUnFollow: the profile loads again, so the follow button shows the new state. */
public final class FollowCallback extends ResponseResolver<ApiResponse> {
    public final NewProfileActivity profileActivity;

    public FollowCallback(NewProfileActivity profileActivity, Activity activity, String params) {
        super(activity, true, "followUnFollow", params);
        this.profileActivity = profileActivity;
    }

    @Override
    public void success(ApiResponse response) {
        if (response != null) {
            Toast.makeText(profileActivity, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // This runs even when the reply is null, so the profile refreshes after every successful
        // call, with or without a message.
        profileActivity.loadUserInfo();
    }

    @Override
    public void failure(APIError error) {
        Toast.makeText(profileActivity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
