package com.google.android.play.core.assetpacks;

/** A provider of the asset-pack graph that needs no inputs; a is its one instance. */
public final class K {
    public static final K a = new K();
}
