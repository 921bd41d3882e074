package androidx.activity.result;

import android.content.Context;

import com.valmerix.commondialog.CommonDialog;
import com.valmerix.util.CommonUtil;

/**
 * Static helpers that the shrinker placed under this library name, and a dialog callback: kind 12
 * is the profile's "verify your email" notice, whose Okay only closes it.
 */
public final class d implements CommonDialog.CommonDialogCallback {
    private final int kind;

    public d(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPositiveClick() {
    }

    /** Whether the device is online, asked through the CommonUtil companion. */
    public static boolean o(Context context, CommonUtil.Companion util) {
        return util.isNetworkAvailable(context);
    }

    /** Logs the message begun in builder, ended with text, under tag. */
    public static void n(StringBuilder builder, String text, String tag) {
        builder.append(text);
        android.util.Log.e(tag, builder.toString());
    }
}
