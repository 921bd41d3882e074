// Stand-in for the Facebook SDK's share internals (com.facebook), which are not rebuilt: the share
// dialog's result reaches the callback; nothing is sent.
package com.facebook.share.internal;

import android.util.Log;

/** Logs a share dialog's outcome. */
public final class g {
    public static void c(String outcome, String message) {
        Log.d("FacebookShare", outcome + (message == null ? "" : ": " + message));
    }
}
