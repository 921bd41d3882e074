package androidx.activity.result;

import android.content.Context;

import com.valmerix.util.CommonUtil;

/** Static helpers that the shrinker placed under this library name. */
public final class d {

    /** Whether the device is online, asked through the CommonUtil companion. */
    public static boolean o(Context context, CommonUtil.Companion util) {
        return util.isNetworkAvailable(context);
    }
}
