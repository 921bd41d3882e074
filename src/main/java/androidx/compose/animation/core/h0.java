package androidx.compose.animation.core;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** App helpers kept under this name by the shrinker. */
public final class h0 {
    /** Shows an option as chosen or not: its letter label in the colour colorRes, the option selected. */
    public static void m(Activity activity, int colorRes, TextView label, View option, boolean selected) {
        label.setTextColor(ContextCompat.getColor(activity, colorRes));
        option.setSelected(selected);
    }
}
