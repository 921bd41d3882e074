/*
 * Response handler for the add-admin call: the superclass gets the activity, two true flags and an
 * event label, success posts the response to the view model's createResult, and failure only reads
 * the error message.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class AddAdminResolver extends ResponseResolver<ApiResponse> {
    public final GroupDetailViewModel viewModel;

    public AddAdminResolver(GroupDetailViewModel viewModel, Activity context, String eventName) {
        super(context, true, true, "Class_AddAdmin", eventName);
        this.viewModel = viewModel;
    }

    @Override
    public final void failure(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(ApiResponse apiResponse) {
        // LiveData.setValue delivers synchronously, so this must run on the main thread.
        viewModel.createResult.setValue(apiResponse);
    }
}
