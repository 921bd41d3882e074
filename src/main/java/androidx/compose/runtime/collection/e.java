package androidx.compose.runtime.collection;

/** A node of the asset-pack provider graph that g0 builds; it keeps the providers it is built from. */
public final class e {
    public final Object p0;

    public e(Object p0) {
        this.p0 = p0;
    }
}
