package com.google.android.play.core.assetpacks;

/** A provider of the asset-pack graph that needs no inputs; a is its one instance. */
public final class S0 {
    public static final S0 a = new S0();
}
