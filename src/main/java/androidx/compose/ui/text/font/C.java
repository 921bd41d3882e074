/*
 * Contract for loading a typeface from a font spec, either directly or through a continuation.
 */
package androidx.compose.ui.text.font;

import android.graphics.Typeface;

public interface C {
    Typeface a(j spec);

    Object b(j spec, kotlin.coroutines.d<Object> continuation);
}
