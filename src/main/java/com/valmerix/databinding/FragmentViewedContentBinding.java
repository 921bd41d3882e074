package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: it is the binding of ViewedContentFragment
 * (missing), read by ScrollActionListener. Only the fields that callers read are kept; the
 * constructor is there for that host to build it.
 */
public final class FragmentViewedContentBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final RecyclerView rvViewedContent;
    @NonNull
    public final View svContent;
    @NonNull
    public final TextView tvDocVideo;
    @NonNull
    public final TextView tvViewedDocs;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public FragmentViewedContentBinding(@NonNull ViewGroup rootView,
            @NonNull RecyclerView rvViewedContent, @NonNull View svContent,
            @NonNull TextView tvDocVideo, @NonNull TextView tvViewedDocs) {
        this.rootView = rootView;
        this.rvViewedContent = rvViewedContent;
        this.svContent = svContent;
        this.tvDocVideo = tvDocVideo;
        this.tvViewedDocs = tvViewedDocs;
    }
}
