package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: it is the binding of the learn tab's
 * headerCourseLayout (its host binding is missing), read by ClickDispatcher. Only the fields that
 * callers read are kept; the constructor is there for that host to build it.
 */
public final class LayoutHeaderCourseBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final TextView adText;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public LayoutHeaderCourseBinding(@NonNull ViewGroup rootView, @NonNull TextView adText) {
        this.rootView = rootView;
        this.adText = adText;
    }
}
