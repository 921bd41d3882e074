package androidx.compose.foundation.layout;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Static helpers that the shrinker placed under this library name. */
public final class X {

    /** Logs an analytics event for this context. */
    public static void j(Context context, String event, Bundle params) {
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }
}
