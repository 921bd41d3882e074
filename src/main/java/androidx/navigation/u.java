package androidx.navigation;

/** A node of the asset-pack provider graph that g0 builds; it keeps the providers it is built from. */
public final class u {
    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;

    public u(Object p0, Object p1, Object p2, Object p3) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
    }
}
