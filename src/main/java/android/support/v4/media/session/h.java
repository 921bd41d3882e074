package android.support.v4.media.session;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/** Holder of the app's window helpers, kept under the name the shrinker gave it. */
public final class h {

    /** Gives the window a plain background of this colour (0: transparent). */
    public static void k(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
