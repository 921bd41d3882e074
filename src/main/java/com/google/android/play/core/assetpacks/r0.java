package com.google.android.play.core.assetpacks;

/** A provider delegate of the asset-pack graph: it is handed on before it is bound. */
public final class r0 {
    /** Bound once, after the providers that need it exist. */
    public Object b;

    public r0() {
    }

    public r0(Object b) {
        this.b = b;
    }
}
