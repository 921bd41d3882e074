package com.google.android.play.core.assetpacks;

/** A provider of the asset-pack graph that needs no inputs; a is its one instance. */
public final class Y {
    public static final Y a = new Y();
}
