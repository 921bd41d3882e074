package androidx.compose.foundation.layout;

/** Holder of a static helper that the shrinker placed in this package. */
public final class c0 {
    /** Whether an asset pack's tracked status and its reported status agree. */
    public static boolean f(int tracked, int reported) {
        return tracked == reported;
    }
}
