package androidx.compose.animation;

import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

/** Holder of a view helper, kept under the name the shrinker gave it. */
public final class f {

    /** Shows first followed by second. */
    public static void o(String first, String second, TextView textView) {
        textView.setText(first + second);
    }

    /** Animates the int property of target to values over durationMs. */
    public static void l(View target, String property, int[] values, long durationMs) {
        ObjectAnimator.ofInt(target, property, values).setDuration(durationMs).start();
    }

    /** Stores the flag under key. */
    public static void k(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
