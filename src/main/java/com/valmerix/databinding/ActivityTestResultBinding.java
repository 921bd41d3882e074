package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Has no layout file and no bind or inflate: the type of TestResultActivity's binding, whose pager
 * the practice clicks of its score page turn (ClickDispatcher 8, ViewActionClickListener 8). Only
 * the fields that callers read are kept.
 */
public final class ActivityTestResultBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final ViewPager viewPager;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public ActivityTestResultBinding(@NonNull ViewGroup rootView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }
}
