/*
 * Pairs a LinearLayout root with one untyped payload and an int variant. inflate builds the
 * insight row for a RecyclerView and stores its tvInsight TextView as the payload, with variant 1.
 * getRoot returns the stored LinearLayout whatever the variant is.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class ItemViewInsightsBinding implements ViewBinding {
    /**
     * Typed as Object, so a caller must cast it back, e.g. (TextView) binding.payload after
     * inflate.
     */
    public final Object payload;
    public final LinearLayout rootLayout;
    public final int variant;

    @Override
    public final View getRoot() {
        LinearLayout linearLayout = this.rootLayout;
        // Case 0 and every other value reach the same return, so variant does not change the
        // result.
        switch (this.variant) {
            case 0:
            default:
                return linearLayout;
        }
    }

    public ItemViewInsightsBinding(LinearLayout linearLayout, Object obj, int i) {
        this.variant = i;
        this.rootLayout = linearLayout;
        this.payload = obj;
    }

    public static ItemViewInsightsBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // The RecyclerView is passed as parent with attachToRoot false: the row gets LayoutParams
        // from it but is not attached, leaving that to the RecyclerView.
        View inflate = layoutInflater.inflate(LayoutIds.item_view_insights, (ViewGroup) recyclerView, false);
        int i = ViewIds.tvInsight;
        TextView textView = (TextView) b0.h(i, inflate);
        if (textView != null) {
            // Variant 1 is passed here, and the root cast throws ClassCastException if the row
            // layout's top element is not a LinearLayout.
            return new ItemViewInsightsBinding((LinearLayout) inflate, textView, 1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
