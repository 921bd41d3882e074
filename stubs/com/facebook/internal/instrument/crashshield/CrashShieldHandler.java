package com.facebook.internal.instrument.crashshield;

import android.util.Log;

/** Stands in for the Facebook SDK's crash shield: no class is flagged, a caught throwable goes to the log. */
public final class CrashShieldHandler {
    public static boolean isObjectCrashing(Object object) {
        return false;
    }

    public static void handleThrowable(Throwable throwable, Object object) {
        Log.e("CrashShieldHandler", String.valueOf(object), throwable);
    }
}
