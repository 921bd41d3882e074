/*
 * Wraps a LinearLayout root and its savings TextView so callers reach both through typed fields;
 * bind is the only factory and sets variant to 0.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class AdditionalSavingsBinding implements ViewBinding {

    /** Selects which of the merged layouts this binding holds. */
    public final int variant;

    /** The root view */
    public final LinearLayout root;
    public final TextView additionalSavingsText;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        // Every variant value falls to the default branch, including the 0 that bind sets, so the
        // same root comes back whatever variant holds.
        switch (this.variant) {
            default:
                return root;
        }
    }

    public AdditionalSavingsBinding(@NonNull LinearLayout root,
            @NonNull TextView additionalSavingsText,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.additionalSavingsText = additionalSavingsText;
    }

    @NonNull
    public static AdditionalSavingsBinding bind(@NonNull View rootView) {
        int id = ViewIds.tvAdditionalSavng;
        TextView additionalSavingsText;
        // A null b0.h result for tvAdditionalSavng sends control to the exception below. Otherwise
        // rootView is cast to LinearLayout, which throws ClassCastException if the root has
        // another type.
        if ((additionalSavingsText = (TextView) b0.h(id, rootView)) != null) {
            return new AdditionalSavingsBinding((LinearLayout) rootView, additionalSavingsText, 0);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
