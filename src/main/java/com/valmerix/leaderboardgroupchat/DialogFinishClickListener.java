/*
 * A click listener that dismisses its dialog and then finishes the activity.
 * ClassDetailsObserver's error dialog uses it, so the screen closes after the message.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.view.View;

public final class DialogFinishClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final LeaderBoardGroupActivity activity;

    public DialogFinishClickListener(LeaderBoardGroupActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
