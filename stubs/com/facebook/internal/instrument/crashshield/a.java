// Stand-in for the Facebook SDK's crash shield (com.facebook, not rebuilt), under its shrunk name
// as the SDK's own classes call it: no class is flagged, a caught throwable goes to the log.
package com.facebook.internal.instrument.crashshield;

public final class a {
    public static boolean b(Object object) {
        return CrashShieldHandler.isObjectCrashing(object);
    }

    public static void a(Throwable throwable, Object object) {
        CrashShieldHandler.handleThrowable(throwable, object);
    }
}
