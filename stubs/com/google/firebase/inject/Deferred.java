// Stand-in for Firebase components' Deferred (Firebase is not rebuilt): a handler told of a
// provider once it is available.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
