package kotlin.jvm.internal;

/** Packs two floats into a long, the form geometry.f and geometry.c read. */
public final class D {
    /** Packs a width and a height, as float bits, into one long (width high, height low). */
    public static long d(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
