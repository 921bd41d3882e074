/*
 * Turns an included RelativeLayout into an immutable holder of its six child views. bind looks up
 * each id in a fixed order, stops at the first lookup that returns null, and throws naming that
 * id. Only when all six are present does it cast the root and call the constructor.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;

/**
 * Binds layout/placeholder.xml (bind). Screens {@code <include>} it under their own id (placeholder,
 * llPlaceHolder, rlPlaceholder) and pass that view to bind. The loading, empty and error states
 * share it: llPlaceholder holds the loading shimmer and the message, networkErrorLayout the two
 * offline actions.
 */
public final class PlaceholderBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LinearLayout llPlaceholder;
    @NonNull
    public final TextView tvPlaceholder;
    @NonNull
    public final ShimmerFrameLayout loadingView;
    @NonNull
    public final LinearLayout networkErrorLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Button offlineButton;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Stores the views as given; calling it directly bypasses the checks in bind, so the caller
     * must supply every view.
     */
    public PlaceholderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPlaceholder,
            @NonNull TextView tvPlaceholder, @NonNull ShimmerFrameLayout loadingView,
            @NonNull LinearLayout networkErrorLayout, @NonNull Button actionButton,
            @NonNull Button offlineButton) {
        this.rootView = rootView;
        this.llPlaceholder = llPlaceholder;
        this.tvPlaceholder = tvPlaceholder;
        this.loadingView = loadingView;
        this.networkErrorLayout = networkErrorLayout;
        this.actionButton = actionButton;
        this.offlineButton = offlineButton;
    }

    /**
     * rootView must be the RelativeLayout root of placeholder.xml (the included view). A missing
     * view throws with its id's resource name.
     */
    @NonNull
    public static PlaceholderBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        missingId: {
            // Ids are tried in field order, so when several views are absent the error names the
            // earliest: llPlaceholder before tvPlaceholder, and so on.
            id = R.id.llPlaceholder;
            LinearLayout llPlaceholder = (LinearLayout) b0.h(id, rootView);
            if (llPlaceholder == null) {
                break missingId;
            }
            id = R.id.tvPlaceholder;
            TextView tvPlaceholder = (TextView) b0.h(id, rootView);
            if (tvPlaceholder == null) {
                break missingId;
            }
            id = R.id.loadingView;
            // The cast is checked at run time: a view with this id that is not a
            // ShimmerFrameLayout throws ClassCastException rather than the NullPointerException
            // below.
            ShimmerFrameLayout loadingView = (ShimmerFrameLayout) b0.h(id, rootView);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.networkErrorLayout;
            LinearLayout networkErrorLayout = (LinearLayout) b0.h(id, rootView);
            if (networkErrorLayout == null) {
                break missingId;
            }
            id = R.id.actionButton;
            Button actionButton = (Button) b0.h(id, rootView);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.offlineButton;
            Button offlineButton = (Button) b0.h(id, rootView);
            if (offlineButton == null) {
                break missingId;
            }
            // The root is cast, not looked up, so a root that is not a RelativeLayout fails here
            // with ClassCastException even when all six children exist.
            return new PlaceholderBinding((RelativeLayout) rootView, llPlaceholder, tvPlaceholder,
                    loadingView, networkErrorLayout, actionButton, offlineButton);
        }
        // Reached only by a break. getResourceName gives the package:type/entry form, for example
        // com.valmerix:id/loadingView when the loadingView lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
