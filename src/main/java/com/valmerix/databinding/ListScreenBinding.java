/*
 * Holds a list screen's views for two layouts, with the constructor that runs fixing the variant.
 * Variant 0 roots at a RelativeLayout kept in primaryView and nests an EmptyStateBinding. Variant
 * 1 roots at containerLayout, keeps an ImageView in primaryView and carries RecyclerViews.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {

    /** Selects which of the merged layouts this binding holds. */
    public final int variant;

    /** Root view in variant 0, an image in variant 1. */
    public final View primaryView;
    /**
     * Typed Object because variant 0 stores an EmptyStateBinding and variant 1 a RecyclerView; a
     * caller must check variant before casting.
     */
    public final Object contentList;
    public final LinearLayout containerLayout;
    public final LinearLayout footerLayout;
    /**
     * Typed ViewGroup so it can hold a ListView in variant 0 and a RecyclerView in variant 1.
     */
    public final ViewGroup listView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        // Every variant other than 0 returns containerLayout, which is already a LinearLayout and
        // needs no cast.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) primaryView;
            default:
                return containerLayout;
        }
    }

    /**
     * Takes the RelativeLayout root first and sets variant 0, so getRoot casts primaryView.
     */
    public ListScreenBinding(@NonNull RelativeLayout root, @NonNull EmptyStateBinding contentList,
            @NonNull LinearLayout containerLayout, @NonNull LinearLayout footerLayout,
            @NonNull ListView listView, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView actionText) {
        this.variant = 0;
        this.primaryView = root;
        this.contentList = contentList;
        this.containerLayout = containerLayout;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    /**
     * Takes containerLayout first as the root and sets variant 1; contentList and listView both
     * accept RecyclerViews.
     */
    public ListScreenBinding(@NonNull LinearLayout containerLayout, @NonNull ImageView primaryView,
            @NonNull LinearLayout footerLayout, @NonNull RecyclerView contentList,
            @NonNull RecyclerView listView, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView actionText) {
        this.variant = 1;
        this.containerLayout = containerLayout;
        this.primaryView = primaryView;
        this.footerLayout = footerLayout;
        this.contentList = contentList;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
