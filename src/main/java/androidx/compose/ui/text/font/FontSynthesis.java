/*
 * Wraps an integer code for which font traits may be synthesized. Static helpers compare and name
 * raw codes, and equals and hashCode depend only on the wrapped int.
 */
package androidx.compose.ui.text.font;

public final class FontSynthesis {

    public final int a;

    public FontSynthesis(int i) {
        a = i;
    }

    public static final boolean a(int synthesis, int value) {
        return synthesis == value;
    }

    public static java.lang.String b(int synthesis) {
        // Maps 0 to None, 1 to All, 2 to Weight and 3 to Style; any other value, for example 4 or
        // -1, prints Invalid.
        return a(synthesis, 0) ? "None" : a(synthesis,1) ? "All" :
                a(synthesis,2) ? "Weight" :
                a(synthesis,3) ? "Style" : "Invalid";
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (!(obj instanceof FontSynthesis)) return false;
        return a == (((FontSynthesis)obj).a);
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
