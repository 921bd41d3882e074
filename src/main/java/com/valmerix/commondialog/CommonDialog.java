package com.valmerix.commondialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/** The app's one-button message dialog: a title, a message and a button that runs the callback. */
public class CommonDialog {

    /** Runs when the dialog's button is clicked, after the dialog is dismissed. */
    public interface CommonDialogCallback {
        void onPositiveClick();
    }

    /** A dialog listener that gets the clicked view. */
    public interface ClickListener {
        void onClick(Object view);
    }

    /** A request from a dialog to its host, for example to close the screen. */
    public interface ActionListener {
        void onRequested();
    }

    private final Activity activity;

    public CommonDialog(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog show(String title, String message, String button, boolean cancelable, CommonDialogCallback callback) {
        return build(title, message, button, cancelable, () -> {
            if (callback != null) {
                callback.onPositiveClick();
            }
        });
    }

    public AlertDialog showDialog(String title, String message, String button, boolean cancelable, CommonDialogCallback callback) {
        return show(title, message, button, cancelable, callback);
    }

    public AlertDialog showDialog(String title, String message, String button, boolean cancelable, ClickListener listener) {
        AlertDialog[] shown = new AlertDialog[1];
        shown[0] = build(title, message, button, cancelable, () -> {
            if (listener != null) {
                listener.onClick(shown[0]);
            }
        });
        return shown[0];
    }

    private AlertDialog build(String title, String message, String button, boolean cancelable, Runnable onClick) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(button, (d, which) -> onClick.run())
                .create();
        dialog.show();
        return dialog;
    }
}
