/*
 * Contract for producing a typeface from weight and style, with or without a named family.
 */
package androidx.compose.ui.text.font;

import android.graphics.Typeface;

public interface D {

    Typeface e(z family, y fontWeight, int fontStyle);

    Typeface f(int fontStyle, y fontWeight);
}
