package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.util.CustomTabLayout_Stolzl;

/**
 * Binds layout/activity_test_detail_table.xml. Built by hand in TestDetailTableActivity, which
 * also checks label_leaderboard without keeping it. llAvgTestData binds the ll_avgTestData row,
 * viewPager holds mViewPager, tabLayout holds tabs and toolbar binds the layout_toolbar include.
 */
public final class ActivityTestDetailTableBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LayoutAvgTestDataBinding llAvgTestData;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final CustomTabLayout_Stolzl tabLayout;
    @NonNull
    public final LayoutToolbarBinding toolbar;

    // Passed by the caller (0 from TestDetailTableActivity); records the layout, the root is the
    // same RelativeLayout whatever its value.
    public final int layoutVariant;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public ActivityTestDetailTableBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutAvgTestDataBinding llAvgTestData, @NonNull ViewPager viewPager,
            @NonNull CustomTabLayout_Stolzl tabLayout, @NonNull LayoutToolbarBinding toolbar,
            int layoutVariant) {
        this.rootView = rootView;
        this.llAvgTestData = llAvgTestData;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.layoutVariant = layoutVariant;
    }
}
