/*
 * Receives the group member reply through the shared resolver, which is given the event name
 * Class_GetGroupUsers and the request text.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.GroupMemberList;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Puts the class group's member list into GroupDetailViewModel.classData, which
 * GroupMembersObserver shows.
 */
public final class LoadMembersCallback extends ResponseResolver<GroupMemberList> {
    public final GroupDetailViewModel viewModel;

    public LoadMembersCallback(GroupDetailViewModel viewModel, Activity activity, String request) {
        super(activity, true, true, "Class_GetGroupUsers", request);
        this.viewModel = viewModel;
    }

    @Override
    public void success(GroupMemberList members) {
        // Each successful reply replaces classData's value, so every active observer redraws from
        // it.
        viewModel.classData.setValue(members);
    }
}
