/*
 * Text input service contract: b starts input with a value, options and two callbacks, e receives
 * the old and new states, and f receives a rect.
 */
package androidx.compose.ui.text.input;

import androidx.compose.foundation.text.Q0;
import androidx.compose.foundation.text.o0;

public interface v {

    void a();
    void b(A value, ImeOptions imeOptions, o0 onEditCommand, Q0.a onImeActionPerformed);
    void c();
    void d();

    void e(A oldState, A newState);
    void f(androidx.compose.ui.geometry.d rect);
}
