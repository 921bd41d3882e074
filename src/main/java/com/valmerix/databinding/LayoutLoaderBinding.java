/*
 * Wraps the loader layout, whose root is itself the llLoader block, so both fields name one
 * LinearLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binds layout/layout_loader.xml: its root, the llLoader block with a spinner. */
public final class LayoutLoaderBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout llLoader;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public LayoutLoaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLoader) {
        this.rootView = rootView;
        this.llLoader = llLoader;
    }

    @NonNull
    public static LayoutLoaderBinding bind(@NonNull View rootView) {
        // There is no child lookup: the root is cast and stored twice, so rootView == llLoader
        // always holds. A root of another type throws ClassCastException, and no missing-view
        // error can occur.
        LinearLayout llLoader = (LinearLayout) rootView;
        return new LayoutLoaderBinding(llLoader, llLoader);
    }
}
