/*
 * Holds a char array and integer positions; a() returns d minus c, so c=3 and d=8 give 5.
 */
package androidx.compose.ui.text.input;

public final class j {

    public int a;
    public char[] b;
    public int c;
    public int d;

    public final int a() {
        return d - c;
    }

    @Override
    public final java.lang.String toString() {
        return "";
    }
}
