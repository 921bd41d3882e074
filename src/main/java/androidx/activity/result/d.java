package androidx.activity.result;

import android.content.Context;

import com.valmerix.util.CommonUtil;

/** Static helpers that the shrinker placed under this library name. */
public final class d {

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
