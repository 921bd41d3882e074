package androidx.compose.ui.text.android;

import android.text.StaticLayout;

/**
 * Factory used to create a StaticLayout
 */
public interface A {
    /**
     * Create StaticLayout
     */
    StaticLayout a(B params);

    boolean b(StaticLayout layout, boolean flag);
}
