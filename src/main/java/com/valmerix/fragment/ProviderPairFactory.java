package com.valmerix.fragment;

/** A node of the asset-pack provider graph that g0 builds; it keeps the providers it is built from. */
public final class ProviderPairFactory {
    public final Object p0;
    public final Object p1;

    public ProviderPairFactory(Object p0, Object p1) {
        this.p0 = p0;
        this.p1 = p1;
    }
}
