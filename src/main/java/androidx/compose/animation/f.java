package androidx.compose.animation;

import android.content.SharedPreferences;
import android.widget.TextView;

/** Holder of a view helper, kept under the name the shrinker gave it. */
public final class f {

    /** Shows first followed by second. */
    public static void o(String first, String second, TextView textView) {
        textView.setText(first + second);
    }

    /** Stores the flag under key. */
    public static void k(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
