package com.valmerix.leaderboardgroupchat;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.MemberAdapter;
import com.valmerix.datamodels.GroupMemberList;

/**
 * Shows a class group's members on GroupDetailActivity: the list (long press for a member's
 * options), the count, the blocked section when anyone is blocked, and delete once one member is
 * left.
 */
public final class GroupMembersObserver implements Observer<GroupMemberList> {
    public final GroupDetailActivity activity;

    public GroupMembersObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(GroupMemberList members) {
        activity.groupMembers = members;
        MemberAdapter adapter = new MemberAdapter();
        adapter.context = activity;
        adapter.items = members.getMembers();
        adapter.listener = activity;
        activity.memberAdapter = adapter;
        androidx.compose.foundation.layout.X.h(1, (RecyclerView) activity.binding.rvContacts);
        activity.binding.rvContacts.setAdapter(adapter);
        activity.registerForContextMenu(activity.binding.rvContacts);
        activity.binding.totalParticipants.setText(members.getMembers().size() + " Participants");
        activity.setupBlockedList(members.getBlockedUsers());
        activity.binding.rvBlocked.setVisibility(View.GONE);
        activity.binding.deleteGroup.setVisibility(members.getMembers().size() == 1 ? View.VISIBLE : View.GONE);
    }
}
