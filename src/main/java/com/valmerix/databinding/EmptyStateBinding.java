package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout/empty_state.xml (bind). Its root is llEmpty itself, so the including layout's
 * {@code <include>} id replaces llEmpty's id and bind takes that included view.
 */
public final class EmptyStateBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final LinearLayout llEmpty;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return llEmpty;
    }

    public EmptyStateBinding(@NonNull LinearLayout llEmpty) {
        this.llEmpty = llEmpty;
    }

    /**
     * rootView must be the LinearLayout root of empty_state.xml. A root of another type throws
     * ClassCastException.
     */
    @NonNull
    public static EmptyStateBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new EmptyStateBinding((LinearLayout) rootView);
    }
}
