package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: it is the binding of UnAttemptedTestFragment, read by
 * ClickActionListener. Only the fields that callers read are kept.
 */
public final class FragmentUnattemptedTestBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final LayoutInfinityAdBinding layoutInfinityAd;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public FragmentUnattemptedTestBinding(@NonNull ViewGroup rootView,
            @NonNull LayoutInfinityAdBinding layoutInfinityAd) {
        this.rootView = rootView;
        this.layoutInfinityAd = layoutInfinityAd;
    }
}
