package androidx.compose.animation.core;

import android.content.Intent;

/** Holder of an intent helper, kept under the name the shrinker gave it. */
public final class h0 {

    /** An intent for action carrying text of this type under extraKey. */
    public static Intent d(String action, String type, String extraKey, String text) {
        return new Intent(action).setType(type).putExtra(extraKey, text);
    }
}
