/*
 * Handles one admin-grant result from the view model's createResult, then detaches itself. On any
 * status but 400, the member at memberPosition is replaced by a copy with the admin flag set, and
 * that row alone is redrawn.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.GroupMemberList;

/** Marks the chosen member as an admin once the backend agrees; a 400 shows its message. */
public final class AdminAddedObserver implements Observer<ApiResponse> {
    public final GroupDetailActivity activity;
    private final ApiResponse staleResponse;

    public AdminAddedObserver(GroupDetailActivity activity) {
        this.activity = activity;
        // LiveData hands a new observer its current value; remembering that value here lets
        // onChanged ignore a result left over from an earlier request.
        this.staleResponse = activity.viewModel.createResult.getValue();
    }

    @Override
    public void onChanged(ApiResponse response) {
        if (response == staleResponse) {
            return;
        }
        if (response.getStatus() == 400) {
            GroupDetailActivity.showMessageDialog(activity, response.getMessage());
        } else {
            // memberPosition is read when the result arrives, not when the request was made.
            GroupMemberList.GroupMember member = activity.groupMembers.getMembers().get(activity.memberPosition);
            activity.groupMembers.getMembers().set(activity.memberPosition, new GroupMemberList.GroupMember(
                    member.getUserId(), member.getName(), member.getImage(), true));
            activity.memberAdapter.notifyItemChanged(activity.memberPosition);
        }
        activity.viewModel.createResult.removeObserver(this);
    }
}
