package com.google.android.play.core.appupdate;

import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import retrofit2.Response;

/** Holder of the app's static helpers that the shrinker placed in this package. */
public final class d {

    /** The error of an unsuccessful answer: its status and the server's message. */
    public static APIError I(Response<?> response) {
        return ResponseResolver.parseError(response);
    }
}
