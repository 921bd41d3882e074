// Stand-in for the Facebook SDK's remote service wrapper of on-device processing (not rebuilt),
// under its shrunk name: events sent to it go to the log.
package com.facebook.appevents.ondeviceprocessing;

import android.util.Log;

import java.util.List;

public final class d {
    public enum a {
        CUSTOM_APP_EVENTS
    }

    public static void b(a type, String applicationId, List<?> events) {
        Log.d("OnDeviceProcessing", type + " " + applicationId + " " + events.size());
    }
}
