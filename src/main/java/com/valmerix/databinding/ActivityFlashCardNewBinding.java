package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Has no layout file and no bind or inflate: it is the binding of FlashCardActivityNew (missing)
 * as the type of its getBinding(), read by ClickDispatcher. Only the fields that callers read are
 * kept; the constructor is there for that host to build it.
 */
public final class ActivityFlashCardNewBinding implements ViewBinding {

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

    public ActivityFlashCardNewBinding(@NonNull ViewGroup rootView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }
}
