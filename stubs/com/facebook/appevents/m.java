// Stand-in for the Facebook SDK's share internals (com.facebook), which are not rebuilt: the share
// dialog's result reaches the callback; nothing is sent.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** An app-events logger of a context; g(params, event) writes the event to the log. */
public final class m {
    public m(Context context, String applicationId) {
    }

    public void g(Bundle parameters, String eventName) {
        Log.d("AppEvents", eventName + " " + parameters);
    }
}
