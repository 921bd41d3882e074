package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: the binding of TestFragment, whose attempted and
 * not-attempted filters its clicks toggle (CourseScreenClickListener 7). Only the fields that
 * callers read are kept.
 */
public final class FragmentTestBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final TextView tvAttempted;
    @NonNull
    public final TextView tvNotAttempted;
    @NonNull
    public final RecyclerView rvTests;
    @NonNull
    public final NoDataViewBinding noDataLayout;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public FragmentTestBinding(@NonNull ViewGroup rootView, @NonNull TextView tvAttempted,
            @NonNull TextView tvNotAttempted, @NonNull RecyclerView rvTests, @NonNull NoDataViewBinding noDataLayout) {
        this.rootView = rootView;
        this.tvAttempted = tvAttempted;
        this.tvNotAttempted = tvNotAttempted;
        this.rvTests = rvTests;
        this.noDataLayout = noDataLayout;
    }
}
