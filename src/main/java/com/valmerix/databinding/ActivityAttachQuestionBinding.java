package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.util.CustomTabLayout;

/**
 * Binds layout/activity_attach_question.xml. Built by hand in AttachQuestionActivity, which passes
 * 0 as layoutVariant. toolbar binds the layout_toolbar include.
 */
public final class ActivityAttachQuestionBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivSearch2;
    @NonNull
    public final CustomTabLayout tabs;
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final ViewPager viewPager;

    // Which layout this binding holds; the root is the same LinearLayout whatever its value.
    public final int layoutVariant;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public ActivityAttachQuestionBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivSearch2, @NonNull CustomTabLayout tabs,
            @NonNull LayoutToolbarBinding toolbar, @NonNull ViewPager viewPager,
            int layoutVariant) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivSearch2 = ivSearch2;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.layoutVariant = layoutVariant;
    }
}
