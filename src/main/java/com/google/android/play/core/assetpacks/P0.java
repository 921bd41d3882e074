package com.google.android.play.core.assetpacks;

/** The asset-pack module that g0's provider graph starts from. */
public final class P0 {
}
