/*
 * Holds a typeface factory that is chosen once, when the instance is built, by whether the
 * platform is API 28 or newer.
 */
package androidx.compose.ui.text.font;

import android.os.Build;

public final class B {

    public final D a = Build.VERSION.SDK_INT >= 28 ? new com.payu.upisdk.util.a()
            : new androidx.compose.foundation.interaction.g();
}
