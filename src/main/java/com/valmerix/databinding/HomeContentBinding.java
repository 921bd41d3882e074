package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: it is the binding of HomeActivity's childBinding
 * (its host binding is missing), read by androidx.profileinstaller.i. Only the fields that
 * callers read are kept; the constructor is there for that host to build it.
 */
public final class HomeContentBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final View bannerLayout;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public HomeContentBinding(@NonNull ViewGroup rootView, @NonNull View bannerLayout) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
    }
}
