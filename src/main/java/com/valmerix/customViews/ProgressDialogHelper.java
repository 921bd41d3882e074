/*
 * Keeps a single static dialog: show first dismisses any earlier one, then shows a non-cancelable
 * spinner on a transparent window, and dismiss or hide closes it and drops the reference.
 */
package com.valmerix.customViews;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/** The one progress dialog the app shows while a request runs. */
public final class ProgressDialogHelper {
    private static Dialog dialog;

    public static void show(Activity activity) {
        dismiss();
        // A null or finishing activity leaves no dialog held, since dismiss has already cleared
        // it.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(activity));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    public static boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public static void dismiss() {
        if (isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its window is already gone with its activity
            }
        }
        // Cleared even when nothing was showing, so no dialog stays in the field after this call.
        dialog = null;
    }

    public static void hide() {
        dismiss();
    }
}
