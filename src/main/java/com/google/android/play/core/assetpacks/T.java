package com.google.android.play.core.assetpacks;

/** An asset-pack session that can't be handled. */
public class T extends RuntimeException {
    public T(String message) {
        super(message);
    }
}
