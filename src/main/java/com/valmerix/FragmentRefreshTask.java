package com.valmerix;

import androidx.fragment.app.Fragment;

import com.valmerix.leaderboardgroupchat.GroupChatFragment;

/** Delayed reloads of a fragment's list, merged under one name; kind picks the fragment. */
public final class FragmentRefreshTask implements Runnable {
    private final Fragment fragment;
    private final int kind;

    public FragmentRefreshTask(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((GroupChatFragment) fragment).loadChatHistory();
        }
    }
}
