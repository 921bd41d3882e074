/*
 * Binds a ConstraintLayout that carries an icon and two text views, but keeps only the icon in a
 * field; bind checks all three IDs in order and records variant 1.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class AttemptIconBinding implements ViewBinding {

    /** Selects which of the merged layouts this binding holds. */
    public final int variant;

    /** The root view */
    public final ConstraintLayout root;
    public final ImageView iconView;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        // Any variant reaches the default branch, including the 1 that bind sets, so the
        // constraint root is returned.
        switch (this.variant) {
            default:
                return root;
        }
    }

    public AttemptIconBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconView,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.iconView = iconView;
    }

    @NonNull
    public static AttemptIconBinding bind(@NonNull View rootView) {
        int id = ViewIds.ivIcon;
        ImageView iconView;
        // Each step writes its ID into id before calling b0.h, so when a call returns null, id
        // already names that step for the error message. tv1 and tvreAttempt must give non-null
        // results, but neither is stored.
        if ((iconView = (ImageView) b0.h(id, rootView)) != null) {
            id = ViewIds.tv1;
            if ((TextView) b0.h(id, rootView) != null) {
                id = ViewIds.tvreAttempt;
                if ((TextView) b0.h(id, rootView) != null) {
                    return new AttemptIconBinding((ConstraintLayout) rootView, iconView, 1);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
