package com.google.android.play.core.assetpacks;

/** A node of the asset-pack provider graph that g0 builds; it keeps the providers it is built from. */
public final class S {
    public final Object p0;
    public final Object p1;

    public S(Object p0, Object p1) {
        this.p0 = p0;
        this.p1 = p1;
    }
}
