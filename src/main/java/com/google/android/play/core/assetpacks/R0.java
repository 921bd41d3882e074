package com.google.android.play.core.assetpacks;

/** A node of the asset-pack provider graph that g0 builds; it keeps the providers it is built from. */
public final class R0 {
    public final Object p0;

    public R0(Object p0) {
        this.p0 = p0;
    }
}
