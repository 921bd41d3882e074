package androidx.compose.ui.geometry;

/** Reads an offset packed into a long: x and y as float bits. */
public final class c {
    /** x: the high 32 bits of the packed offset, as float bits. */
    public static float c(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    /** y: the low 32 bits of the packed offset, as float bits. */
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }
}
