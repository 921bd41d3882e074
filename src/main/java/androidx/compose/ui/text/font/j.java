/*
 * Font spec contract exposing two integer properties and a weight.
 */
package androidx.compose.ui.text.font;

public interface j {
    int a();

    y b();

    int c();

    interface a { }
}
