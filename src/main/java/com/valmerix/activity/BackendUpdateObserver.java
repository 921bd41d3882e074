/*
 * Receives one response object from an RxJava stream and records its outcome as string entries in
 * the Bundle given to the constructor. That Bundle is the only state the observer holds. A
 * throwable or a response with an error body puts a message under "error". A response without an
 * error body sets "api" to "updatebackend_success". The subscribe and complete callbacks do
 * nothing, so nothing is disposed here.
 */
package com.valmerix.activity;

import android.os.Bundle;

import com.valmerix.datamodels.BackendUpdateResponse;

import java.util.Objects;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.Response;

public final class BackendUpdateObserver implements Observer<Object> {
    public final Bundle bundle;

    public BackendUpdateObserver(final Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void onError(final Throwable t) {
        // Prefixing an empty string means a null localized message is stored as the text "null",
        // not as a null value.
        this.bundle.putString("error", "" + t.getLocalizedMessage());
    }

    @Override
    public final void onNext(final Object o) {
        // The cast is unchecked, so an item that is not a Retrofit Response fails here with a
        // ClassCastException.
        final Response<BackendUpdateResponse> response = (Response<BackendUpdateResponse>) o;
        response.code();
        response.message();
        Objects.toString(response.body());
        response.message();
        // A non-null error body selects the failure path, which stores both the extracted message
        // and the HTTP status as text; for example, a 404 reply puts "404" under "code".
        if (response.errorBody() != null) {
            try {
                this.bundle.putString("error", "" + com.google.android.play.core.appupdate.d.I(response).getMessage());
                this.bundle.putString("code", "" + response.code());
                response.errorBody().toString();
            }
            catch (Exception ex) {
                // Any exception while reading the error reply is only printed, and keys already
                // put in the bundle stay there.
                ex.printStackTrace();
            }
        }
        else {
            this.bundle.putString("api", "updatebackend_success");
            if (response.body() != null) {
                response.body();
            }
            // When a body is present, "status" gets the literal text "null"; with no body that key
            // is not set at all.
            if (response.body() != null) {
                response.body();
                this.bundle.putString("status", "null");
            }
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(final Disposable disposable) {
    }
}
