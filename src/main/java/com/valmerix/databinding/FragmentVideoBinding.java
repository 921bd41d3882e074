package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The video list tab's views: the viewed / not-viewed filters, the list and its empty state. */
public final class FragmentVideoBinding {
    public final TextView tvViewed;
    public final TextView tvNotViewed;
    /** The same two filters under the names another version of the tab gave them. */
    public final TextView filterViewed;
    public final TextView filterUnviewed;
    public final RecyclerView rvVideos;
    public final EmptyStateBinding emptyLayout;

    public FragmentVideoBinding(TextView tvViewed, TextView tvNotViewed, RecyclerView rvVideos,
            EmptyStateBinding emptyLayout) {
        this.tvViewed = tvViewed;
        this.tvNotViewed = tvNotViewed;
        this.filterViewed = tvViewed;
        this.filterUnviewed = tvNotViewed;
        this.rvVideos = rvVideos;
        this.emptyLayout = emptyLayout;
    }
}
