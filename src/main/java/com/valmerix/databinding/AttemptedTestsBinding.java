package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout/fragment_class_attempted_test.xml. Built by hand in AttemptedTestsFragment, which
 * passes 1 as layoutVariant: a RelativeLayout root, recyclerView holds rvAttemptedTest,
 * swipeRefreshLayout holds mSwipeRefreshLayout and placeholder binds the placeholder include.
 */
public final class AttemptedTestsBinding implements ViewBinding {
    // Which layout this binding holds; the root is the same RelativeLayout whatever its value.
    public final int layoutVariant;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final PlaceholderBinding placeholder;

    public AttemptedTestsBinding(int layoutVariant, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull RelativeLayout root, @NonNull PlaceholderBinding placeholder,
            @NonNull RecyclerView recyclerView) {
        this.layoutVariant = layoutVariant;
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.placeholder = placeholder;
    }

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
