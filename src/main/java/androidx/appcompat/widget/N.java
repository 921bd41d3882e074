package androidx.appcompat.widget;

import android.util.Log;

/** Holder of a log helper, kept under the name the shrinker gave it. */
public final class N {

    /** Logs the message begun in builder, ended with text, under tag. */
    public static void m(StringBuilder builder, Object text, String tag) {
        builder.append(text);
        Log.e(tag, builder.toString());
    }
}
