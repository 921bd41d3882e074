package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;

/**
 * Binds layout/shimmer_view.xml (bind): a LinearLayout root with the loading shimmer
 * (shimmerLayout) and the tvLoadingText line under it. Included as {@code R.id.shimmerVIew} by
 * fragment_analysis_new.
 */
public final class ShimmerViewBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView tvLoadingText;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public ShimmerViewBinding(@NonNull LinearLayout rootView,
            @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvLoadingText) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
        this.tvLoadingText = tvLoadingText;
    }

    /**
     * rootView must be the LinearLayout root of shimmer_view.xml (the included view). A missing
     * view throws with its id's resource name.
     */
    @NonNull
    public static ShimmerViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) b0.h(id, rootView);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.tvLoadingText;
            TextView tvLoadingText = (TextView) b0.h(id, rootView);
            if (tvLoadingText == null) {
                break missingId;
            }
            return new ShimmerViewBinding((LinearLayout) rootView, shimmerLayout, tvLoadingText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
