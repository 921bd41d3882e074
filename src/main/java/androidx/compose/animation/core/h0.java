package androidx.compose.animation.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Holder of an intent helper, kept under the name the shrinker gave it. */
public final class h0 {

    /** An intent for action carrying text of this type under extraKey. */
    public static Intent d(String action, String type, String extraKey, String text) {
        return new Intent(action).setType(type).putExtra(extraKey, text);
    }

    /** Shows an option as chosen or not: its letter label in the colour colorRes, the option selected. */
    public static void m(Activity activity, int colorRes, TextView label, View option, boolean selected) {
        label.setTextColor(ContextCompat.getColor(activity, colorRes));
        option.setSelected(selected);
    }
}
