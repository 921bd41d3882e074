/*
 * Contract with three accessors: a string, a boolean flag and a float.
 */
package androidx.compose.ui.text.font;

public interface w {
    String c();
    boolean a();
    float b();
}
