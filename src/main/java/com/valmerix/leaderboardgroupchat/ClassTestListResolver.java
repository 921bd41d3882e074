/*
 * Handles the response to the Class_GetTestList request sent by the filter-test click in
 * ClassLeaderboardFragment, and passes a successful list to the shared view model.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.GroupMember;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

public final class ClassTestListResolver extends ResponseResolver<ArrayList<GroupMember>> {
    public final LeaderBoardViewModel viewModel;

    public ClassTestListResolver(LeaderBoardViewModel viewModel, FragmentActivity activity, String param) {
        super(activity, false, true, "Class_GetTestList", param);
        this.viewModel = viewModel;
    }

    @Override
    public final void failure(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(ArrayList<GroupMember> list) {
        // setValue makes the registered TestListObserver run with this list. On failure nothing is
        // posted, so the observer gets no value from that request.
        viewModel.groupMembers.setValue(list);
    }
}
