/*
 * Stores a successful class rename reply in GroupDetailViewModel.updateNameResult for its
 * observers. A GroupDetailActivity serves as the base resolver's host; a failure only reads the
 * message and leaves updateNameResult unchanged.
 */
package com.valmerix.leaderboardgroupchat;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UpdateClassNameResolver extends ResponseResolver<ApiResponse> {

    public final GroupDetailViewModel viewModel;

    public UpdateClassNameResolver(GroupDetailViewModel viewModel, GroupDetailActivity groupDetailActivity, String request) {
        super(groupDetailActivity, true, true, "Class_UpdateClassName", request);
        this.viewModel = viewModel;
    }

    @Override
    public final void failure(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(ApiResponse response) {
        viewModel.updateNameResult.setValue(response);
    }
}
