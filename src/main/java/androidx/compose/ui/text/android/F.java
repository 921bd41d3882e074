/*
 * Reads the rounded corner at the top-left position of a window from the given insets.
 */
package androidx.compose.ui.text.android;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class F {

    public static RoundedCorner a(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }
}
