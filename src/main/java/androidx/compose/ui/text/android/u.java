/*
 * Sets whether a StaticLayout builder also uses line spacing from fallback fonts, not just from
 * the primary font.
 */
package androidx.compose.ui.text.android;

import android.text.StaticLayout;

public final class u {

    public static void b(StaticLayout.Builder builder,
                         boolean useSpacingFromFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useSpacingFromFallbacks);
    }
}
