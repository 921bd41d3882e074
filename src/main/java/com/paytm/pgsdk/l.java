package com.paytm.pgsdk;

/** A node of the asset-pack provider graph that g0 builds; it keeps the providers it is built from. */
public final class l {
    public final Object p0;

    public l(Object p0) {
        this.p0 = p0;
    }
}
