/*
 * Empty final class with no fields or methods.
 */
package androidx.compose.ui.text.android;

public final class E {
}
