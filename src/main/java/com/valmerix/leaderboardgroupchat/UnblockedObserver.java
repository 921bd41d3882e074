/*
 * Watches unblockResult for the reply to an unblock request. The constructor records the value
 * already held, so the replay that LiveData sends to a new observer is skipped. A reply other than
 * 400 removes the entry at blockedPosition and redraws the list. In both cases the observer then
 * detaches.
 */
package com.valmerix.leaderboardgroupchat;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.ApiResponse;

/**
 * Takes the chosen user off the blocked list once the backend agrees (they may join again); a 400
 * shows its message.
 */
public final class UnblockedObserver implements Observer<ApiResponse> {
    public final GroupDetailActivity activity;
    private final ApiResponse staleResponse;

    public UnblockedObserver(GroupDetailActivity activity) {
        this.activity = activity;
        this.staleResponse = activity.viewModel.unblockResult.getValue();
    }

    @Override
    public void onChanged(ApiResponse response) {
        if (response == staleResponse) {
            return;
        }
        if (response.getStatus() == 400) {
            GroupDetailActivity.showMessageDialog(activity, response.getMessage());
        } else {
            // blockedPosition must still index the chosen user; remove(int) shifts the later
            // entries down.
            activity.groupMembers.getBlockedUsers().remove(activity.blockedPosition);
            activity.setupBlockedList(activity.groupMembers.getBlockedUsers());
        }
        activity.viewModel.unblockResult.removeObserver(this);
    }
}
