package androidx.activity;

import android.view.View;

/** Holder of the app's view helpers, kept under the name the shrinker gave it. */
public final class G {

    public static void q(View view) {
        view.setVisibility(View.GONE);
    }

    public static void v(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
