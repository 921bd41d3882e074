/*
 * Sets a maximum line count on a StaticLayout builder that is being configured.
 */
package androidx.compose.ui.text.android;

import android.text.StaticLayout;

public final class o {

    public static void b(StaticLayout.Builder builder, int maxLines) {
        builder.setMaxLines(maxLines);
    }
}
