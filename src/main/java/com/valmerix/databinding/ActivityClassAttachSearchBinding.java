/*
 * Groups the class-attach search screen's views under one immutable object built by a single
 * constructor call. getRoot returns the RelativeLayout, and the two include bindings give typed
 * access to the placeholder and toolbar sub-layouts.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout/activity_class_attach_search.xml. Built by hand in ClassAttachSearchActivity.
 * placeholder is the placeholder include and toolbar the layout_toolbar include.
 */
public final class ActivityClassAttachSearchBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * This is a nested binding, so the placeholder's root and widgets are reached through it
     * rather than as views of this class.
     */
    @NonNull
    public final PlaceholderBinding placeholder;
    @NonNull
    public final RecyclerView rvSearchResults;
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final TextView tvNumber;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public ActivityClassAttachSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull PlaceholderBinding placeholder,
            @NonNull RecyclerView rvSearchResults, @NonNull LayoutToolbarBinding toolbar,
            @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.mSwipeRefreshLayout = mSwipeRefreshLayout;
        this.placeholder = placeholder;
        this.rvSearchResults = rvSearchResults;
        this.toolbar = toolbar;
        this.tvNumber = tvNumber;
    }
}
