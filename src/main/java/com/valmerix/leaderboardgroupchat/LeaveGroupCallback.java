/*
 * Receives the leave-group reply through the shared resolver, which gets the activity, two true
 * flags, the event name and the request text.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.ResponseResolver;

/** Posts the leave-group reply to GroupDetailViewModel.leaveResult. */
public final class LeaveGroupCallback extends ResponseResolver<ApiResponse> {
    public final GroupDetailViewModel viewModel;

    public LeaveGroupCallback(GroupDetailViewModel viewModel, Activity activity, String request) {
        super(activity, true, true, "Class_LeaveClass", request);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ApiResponse response) {
        // setValue only works on the main thread, where Retrofit's Android callbacks arrive.
        viewModel.leaveResult.setValue(response);
    }
}
