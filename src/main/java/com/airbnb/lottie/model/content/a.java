package com.airbnb.lottie.model.content;

/** A node of the asset-pack provider graph that g0 builds; it keeps the providers it is built from. */
public final class a {
    public final Object p0;

    public a(Object p0) {
        this.p0 = p0;
    }
}
