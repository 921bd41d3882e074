/*
 * Wraps an integer style code. Static helpers compare and name raw codes so callers can work with
 * plain ints, and equals and hashCode depend only on that code.
 */
package androidx.compose.ui.text.font;

/**
 * Font style, i.e. italic or normal.
 */
public final class FontStyle {

    public final int a;

    public FontStyle(int i) {
        a = i;
    }

    public static final boolean a(int style, int value) {
        return style == value;
    }

    public static java.lang.String b(int style) {
        // 0 gives Normal, 1 gives Italic, and any other value, such as 2, gives Invalid.
        return a(style, 0) ? "Normal" : a(style,1) ? "Italic" : "Invalid";
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (!(obj instanceof FontStyle)) return false;
        return a == (((FontStyle)obj).a);
    }

    @Override
    public final java.lang.String toString() {
        return b(a);
    }

    @Override
    public final int hashCode() {
        return a;
    }
}
