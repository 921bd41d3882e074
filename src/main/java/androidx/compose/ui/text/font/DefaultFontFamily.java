/*
 * Default font family, which has no platform name and prints a fixed label.
 */
package androidx.compose.ui.text.font;

public final class DefaultFontFamily extends I {

    @Override
    public final java.lang.String toString() {
        return "FontFamily.Default";
    }
}
