/*
 * Callback contract with two no-argument methods, a and b.
 */
package androidx.compose.ui.text.input;

public interface p {
    void a();
    void b();
}
