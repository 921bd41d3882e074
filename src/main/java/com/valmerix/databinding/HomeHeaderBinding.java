package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: it is the binding of HomeActivity_Depriicated's
 * headerBinding (its host binding is missing), read by androidx.activity.k. Only the fields that
 * callers read are kept; the constructor is there for that host to build it.
 */
public final class HomeHeaderBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final View loadingView;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public HomeHeaderBinding(@NonNull ViewGroup rootView, @NonNull View loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }
}
