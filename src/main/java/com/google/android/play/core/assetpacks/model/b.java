package com.google.android.play.core.assetpacks.model;

/** The keys of an asset-pack session's bundle. */
public final class b {
    /** The key of a pack's value, e.g. "status:maps" for the status of pack "maps". */
    public static String a(String key, String packName) {
        return key + ":" + packName;
    }
}
