package androidx.compose.ui.geometry;

/** Reads a size packed into a long: width and height as float bits. */
public final class f {
    /** The width: the high 32 bits of the packed size, as float bits. */
    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    /** The height: the low 32 bits of the packed size, as float bits. */
    public static float b(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }
}
