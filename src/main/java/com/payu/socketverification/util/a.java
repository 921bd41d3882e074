package com.payu.socketverification.util;

import com.squareup.picasso.Callback;

/** Holder of the app's image-load callback, kept under the name the shrinker gave it: nothing more to do once the image loads or fails. */
public final class a implements Callback {
    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
    }
}
