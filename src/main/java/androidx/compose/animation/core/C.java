package androidx.compose.animation.core;

/** A spring-like spec of two floats and a flag. */
public final class C implements A {
    public final Object p0;
    public final Object p1;
    public final Object p2;

    public C(Object p0, Object p1, Object p2) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }
}
