package com.google.android.play.core.assetpacks;

/** A task of the asset-pack service that answers one value. */
public interface f0 {
    Object b();
}
