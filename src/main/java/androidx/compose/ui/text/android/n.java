/*
 * Returns the grant code from checkSelfPermission for the UPDATE_DEVICE_STATS permission in the
 * given context.
 */
package androidx.compose.ui.text.android;

import android.content.Context;

public final class n {

    public static int a(Context context) {
        return context.checkSelfPermission(android.Manifest.permission.UPDATE_DEVICE_STATS);
    }
}
