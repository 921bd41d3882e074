package com.google.android.play.core.assetpacks;

/** A value the asset-pack graph hands to g0. */
public final class X {
}
