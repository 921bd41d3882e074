package com.google.android.play.core.assetpacks;

/** A node of the asset-pack provider graph that g0 builds; it keeps the providers it is built from. */
public final class w0 {
    public final Object p0;
    public final Object p1;
    public final Object p2;

    public w0(Object p0, Object p1, Object p2) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }
}
