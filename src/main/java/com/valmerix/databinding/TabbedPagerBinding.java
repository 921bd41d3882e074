/*
 * Stores the views of two pager screens in one class, and the constructor chosen fixes variant and
 * with it the field getRoot returns. Variant 0 roots at relativeLayout with a TabLayout and a
 * ViewPager, and also finds the chart layout under that root. Variant 1 roots at a
 * NestedScrollView with RecyclerViews and a ShimmerFrameLayout. Several fields are typed Object,
 * View or ViewGroup so one name can carry different widget types per variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBinding implements ViewBinding {

    /** Selects which of the merged layouts this binding holds. */
    public final int variant;

    /** Root view in variant 0. */
    public final RelativeLayout relativeLayout;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    /** Root view in variant 1. */
    public final ViewGroup contentLayout;
    /**
     * Holds a PlaceholderBinding in variant 0 and a RadioButton in variant 1; cast it only after
     * checking variant.
     */
    public final Object tabsContainer;
    /**
     * Holds a LinearLayout in variant 0 and a PlaceholderBinding2 in variant 1.
     */
    public final Object ratingsLayout;
    public final View firstRadioButton;
    public final View listView;
    public final ViewGroup tabLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    /**
     * Holds a ViewPager in variant 0 and a ShimmerFrameLayout in variant 1.
     */
    public final ViewGroup pager;
    /** The learning-time bar, in variant 0 only. */
    public final View chartLayout;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return relativeLayout;
            default:
                // Reached for every non-zero variant. The cast holds for variant 1 because its
                // constructor requires a NestedScrollView.
                return (NestedScrollView) contentLayout;
        }
    }

    public TabbedPagerBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout topLayout,
            @NonNull LinearLayout bottomLayout, @NonNull LinearLayout contentLayout,
            @NonNull PlaceholderBinding tabsContainer, @NonNull LinearLayout ratingsLayout,
            @NonNull LinearLayout firstRadioButton, @NonNull View listView, @NonNull TabLayout tabLayout,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView footerText,
            @NonNull ViewPager pager) {
        this.variant = 0;
        // findViewById returns null when no view under relativeLayout has this ID, so chartLayout
        // can be null even in variant 0; readers should null-check it.
        this.chartLayout = relativeLayout.findViewById(com.valmerix.R.id.chartLayout);
        this.relativeLayout = relativeLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.tabsContainer = tabsContainer;
        this.ratingsLayout = ratingsLayout;
        this.firstRadioButton = firstRadioButton;
        this.listView = listView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.pager = pager;
    }

    public TabbedPagerBinding(@NonNull NestedScrollView contentLayout, @NonNull LinearLayout topLayout,
            @NonNull LinearLayout bottomLayout, @NonNull PlaceholderBinding2 ratingsLayout,
            @NonNull RadioButton firstRadioButton, @NonNull RadioButton tabsContainer,
            @NonNull RecyclerView listView, @NonNull RelativeLayout relativeLayout,
            @NonNull RecyclerView tabLayout, @NonNull ShimmerFrameLayout pager, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView footerText) {
        this.variant = 1;
        // The final field must be assigned in every constructor, and this constructor does no
        // chart search, so variant 1 always reads null here.
        this.chartLayout = null;
        this.contentLayout = contentLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.ratingsLayout = ratingsLayout;
        this.firstRadioButton = firstRadioButton;
        this.tabsContainer = tabsContainer;
        this.listView = listView;
        // In this variant relativeLayout is an inner view, not the root that getRoot returns.
        this.relativeLayout = relativeLayout;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
