package com.google.android.play.core.assetpacks;

/** A provider of the asset-pack graph that needs no inputs; a is its one instance. */
public final class Q0 {
    public static final Q0 a = new Q0();
}
