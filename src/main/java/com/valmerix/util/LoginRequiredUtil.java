package com.valmerix.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;

/** What a guest sees where a step needs a signed-in user, and short notes on such steps. */
public final class LoginRequiredUtil {

    /** The sign-in prompt; message replaces the usual text when it is not empty. */
    public static void show(Activity activity, String message) {
        new CommonDialog(activity).show(activity.getString(R.string.login_required_title),
                TextUtils.isEmpty(message) ? activity.getString(R.string.login_required_message) : message,
                activity.getString(R.string.okay), true, () -> { });
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
