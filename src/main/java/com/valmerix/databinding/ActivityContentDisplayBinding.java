package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: it is the binding of ContentDisplayActivity
 * (missing), passed on by ClickActionListener. Only the fields that callers read are kept; the
 * constructor is there for that host to build it.
 */
public final class ActivityContentDisplayBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final View loadingView;

    @NonNull
    public final View thumbnailView;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final View progressBar;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public ActivityContentDisplayBinding(@NonNull ViewGroup rootView, @NonNull View loadingView,
            @NonNull View thumbnailView, @NonNull VideoView videoView, @NonNull View progressBar) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.thumbnailView = thumbnailView;
        this.videoView = videoView;
        this.progressBar = progressBar;
    }
}
