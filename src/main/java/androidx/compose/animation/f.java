package androidx.compose.animation;

import android.animation.ObjectAnimator;
import android.view.View;

/** App helpers kept under this name by the shrinker. */
public final class f {
    /** Animates the int property of target to values over durationMs. */
    public static void l(View target, String property, int[] values, long durationMs) {
        ObjectAnimator.ofInt(target, property, values).setDuration(durationMs).start();
    }
}
