/*
 * Adapts a Runnable to a Choreographer frame callback; the Runnable runs when a frame is
 * delivered, and the frame time is ignored.
 */
package androidx.compose.ui.text.input;

import android.view.Choreographer;

public final class G implements Choreographer.FrameCallback {

    public final Runnable a;

    public G(Runnable runnable) {
        a = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        a.run();
    }
}
