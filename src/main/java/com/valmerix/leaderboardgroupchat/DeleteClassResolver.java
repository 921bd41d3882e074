/*
 * Response handler for the delete-class call: the superclass gets the activity, two true flags and
 * an event label, success posts the response to the view model's inviteResult LiveData, and
 * failure only reads the error message.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class DeleteClassResolver extends ResponseResolver<ApiResponse> {
    public final GroupDetailViewModel viewModel;

    public DeleteClassResolver(GroupDetailViewModel viewModel, Activity context, String eventName) {
        super(context, true, true, "Class_DeleteClass", eventName);
        this.viewModel = viewModel;
    }

    @Override
    public final void failure(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(ApiResponse apiResponse) {
        viewModel.inviteResult.setValue(apiResponse);
    }
}
