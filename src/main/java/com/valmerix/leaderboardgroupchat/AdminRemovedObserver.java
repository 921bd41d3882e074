/*
 * Handles one admin-removal result from removeUsersResult. On any status but 400, the member at
 * memberPosition is replaced by a copy with the admin flag cleared, and only that row is redrawn.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.GroupMemberList;

/** Makes the chosen admin a plain member once the backend agrees; a 400 shows its message. */
public final class AdminRemovedObserver implements Observer<ApiResponse> {
    public final GroupDetailActivity activity;

    public AdminRemovedObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ApiResponse response) {
        if (response.getStatus() == 400) {
            GroupDetailActivity.showMessageDialog(activity, response.getMessage());
        } else {
            GroupMemberList.GroupMember member = activity.groupMembers.getMembers().get(activity.memberPosition);
            activity.groupMembers.getMembers().set(activity.memberPosition, new GroupMemberList.GroupMember(
                    member.getUserId(), member.getName(), member.getImage(), false));
            activity.memberAdapter.notifyItemChanged(activity.memberPosition);
        }
        // Detaching in both branches means this observer acts on a single delivered value.
        activity.viewModel.removeUsersResult.removeObserver(this);
    }
}
