package com.payu.gpay.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;

/** Stands in for PayU GPay's wait dialog (the PayU SDK is not served): a plain progress dialog. */
public final class GpayDialogUtils {
    private static ProgressDialog dialog;

    public static void showDialog(Activity activity, View customView) {
        dialog = new ProgressDialog(activity);
        dialog.show();
    }

    public static void dismissDialog(Activity activity) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
