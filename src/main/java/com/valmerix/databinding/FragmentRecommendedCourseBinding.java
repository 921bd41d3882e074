package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: the binding of RecommendedCourseFragment's header
 * course, whose ad text its buy click sends on (ClickDispatcher 9). Only the fields that callers
 * read are kept.
 */
public final class FragmentRecommendedCourseBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;
    /** The included header course (a LayoutHeaderCourseBinding). */
    @NonNull
    public final ViewBinding headerCourseLayout;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public FragmentRecommendedCourseBinding(@NonNull ViewGroup rootView, @NonNull ViewBinding headerCourseLayout) {
        this.rootView = rootView;
        this.headerCourseLayout = headerCourseLayout;
    }
}
