package com.valmerix.commondialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/** The app's two-button dialog (confirm and cancel) that keeps its dialog and listener. */
public class CommonDialogHolder {

    /** What the dialog's buttons run; a listener overrides the ones it answers. */
    public interface Listener {
        default void onPositiveClick() {
        }

        default void onConfirm() {
        }

        default void onCancel() {
        }

        default void onDismiss() {
        }

        default void onOpenApp() {
        }
    }

    private final Activity activity;
    public AlertDialog dialog;
    public Listener listener;
    public Listener callback;

    public CommonDialogHolder(Activity activity) {
        this.activity = activity;
    }

    public void show(String title, String message, String positive, String negative, boolean cancelable, Listener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        this.listener = listener;
        this.callback = listener;
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positive, null)
                .setNegativeButton(negative, null)
                .create();
        dialog.show();
        // Each button runs its callback before the dialog is dismissed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            this.listener.onPositiveClick();
            dialog.dismiss();
        });
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
            this.callback.onCancel();
            dialog.dismiss();
        });
    }

    /** The open-the-app dialog: its first button runs onOpenApp, its second onDismiss. */
    public void showOpenApp(String title, String message, String open, String dismiss, Listener listener) {
        show(title, message, open, dismiss, true, new Listener() {
            @Override
            public void onPositiveClick() {
                listener.onOpenApp();
            }

            @Override
            public void onCancel() {
                listener.onDismiss();
            }
        });
    }
}
