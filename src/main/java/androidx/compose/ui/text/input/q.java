/*
 * Contract that creates a w from the given EditorInfo.
 */
package androidx.compose.ui.text.input;

import android.view.inputmethod.EditorInfo;

public interface q {
    w a(EditorInfo editorInfo);
}
