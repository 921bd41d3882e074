/*
 * Stores a successful unblock reply in GroupDetailViewModel.unblockResult for the screen observing
 * it, and logs the call at error level. A failure only reads the error message, so unblockResult
 * keeps its previous value and observers are not notified.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;
import android.util.Log;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UnblockUserResolver extends ResponseResolver<ApiResponse> {
    public final GroupDetailViewModel viewModel;

    public UnblockUserResolver(GroupDetailViewModel viewModel, Activity activity, String request) {
        super(activity, true, true, "Class_UnblockUserFromClass", request);
        this.viewModel = viewModel;
    }

    @Override
    public final void failure(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(ApiResponse response) {
        Log.e("GroupDetailViewModel", "calling unblock from viewmodel");
        viewModel.unblockResult.setValue(response);
    }
}
