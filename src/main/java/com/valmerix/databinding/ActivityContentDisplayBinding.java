package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: it is the binding of ContentDisplayActivity
 * (missing), passed on by ClickActionListener. Only the fields that callers read are kept; the
 * constructor is there for that host to build it.
 */
public final class ActivityContentDisplayBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public ActivityContentDisplayBinding(@NonNull ViewGroup rootView) {
        this.rootView = rootView;
    }
}
