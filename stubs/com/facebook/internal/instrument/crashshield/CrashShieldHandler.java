// Stand-in for the Facebook SDK's CrashShieldHandler: the SDK is not rebuilt here. No object is
// reported as crashing; a handed throwable goes to the log.
package com.facebook.internal.instrument.crashshield;

import android.util.Log;

public final class CrashShieldHandler {
    private CrashShieldHandler() {
    }

    public static boolean isObjectCrashing(Object o) {
        return false;
    }

    public static void handleThrowable(Throwable t, Object o) {
        Log.w("CrashShieldHandler", "handled for " + o, t);
    }
}
