/*
 * A click listener that only dismisses the dialog it was given. The first-open intro in
 * LeaderBoardGroupActivity uses it on its accept button.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog mDialog;

    public DialogDismissClickListener(Dialog mDialog) {
        this.mDialog = mDialog;
    }

    @Override
    public final void onClick(View v) {
        mDialog.dismiss();
    }
}
