package com.google.android.play.core.assetpacks.internal;

/** A provider of one value in the asset-pack graph. */
public interface i {
    Object b();
}
