// Stand-in for Firebase components' Provider (Firebase is not rebuilt): a value given on demand.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
