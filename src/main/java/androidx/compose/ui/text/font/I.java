/*
 * Abstract family subtype shared by the default family and the named families.
 */
package androidx.compose.ui.text.font;

public abstract class I extends FontFamily {
}
