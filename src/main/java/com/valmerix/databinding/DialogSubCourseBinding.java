package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: it is the binding of SubCourseActivity's dialog
 * (missing), read by ClickDispatcher. Only the fields that callers read are kept; the constructor
 * is there for that host to build it.
 */
public final class DialogSubCourseBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final View actionButton;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public DialogSubCourseBinding(@NonNull ViewGroup rootView, @NonNull View actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }
}
