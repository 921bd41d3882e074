package com.google.android.play.core.assetpacks.internal;

/** A shared provider of the asset-pack graph. */
public final class h {
    public final Object a;

    public h(Object provider) {
        this.a = provider;
    }

    /** Wraps a provider so that graph nodes share it. */
    public static h a(Object provider) {
        return provider instanceof h ? (h) provider : new h(provider);
    }
}
