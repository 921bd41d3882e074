/*
 * Shares one class across several layouts: layoutVariant records which layout was bound, and the
 * class keeps one root plus two child references whose widget types change with the variant. Each
 * of the three factories checks its required children for null in order, throws with the missing
 * id's resource name, and picks a variant. The variant is 0 for the inflated category bottom
 * sheet, 2 for the view-all-plans view and 3 for the website view. getRoot casts rootView back
 * according to that number.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class FilterCategoryPlansBinding implements ViewBinding {
    public final ViewGroup rootView;

    // Selects which of the shared layouts this binding was created for.
    public final int layoutVariant;

    public final ViewGroup primaryView;
    public final View secondaryView;

    /**
     * General constructor used by the website and category factories, which pass the variant
     * explicitly. The number passed must be one that getRoot maps to the actual root type.
     */
    public FilterCategoryPlansBinding(ViewGroup rootView, ViewGroup primaryView, View secondaryView, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    /**
     * Fixed to variant 2. The CardView goes to secondaryView and the RecyclerView to primaryView,
     * which reverses the argument order.
     */
    public FilterCategoryPlansBinding(LinearLayout linearLayout, CardView cardView, RecyclerView recyclerView) {
        layoutVariant = 2;
        this.rootView = linearLayout;
        this.secondaryView = cardView;
        this.primaryView = recyclerView;
    }

    /**
     * view must itself be a LinearLayout. tvViewAllPlans must exist but is not kept in the
     * binding.
     */
    public static FilterCategoryPlansBinding bindViewAllPlans(View view) {
        int id = ViewIds.cvViewAllPlans;
        CardView cardView = (CardView) b0.h(id, view);
        if (cardView != null) {
            id = ViewIds.rlViewMorePlans;
            RecyclerView recyclerView = (RecyclerView) b0.h(id, view);
            if (recyclerView != null) {
                id = ViewIds.tvViewAllPlans;
                TextView textView = (TextView) b0.h(id, view);
                if (textView != null) {
                    return new FilterCategoryPlansBinding((LinearLayout) view, cardView, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FilterCategoryPlansBinding bindWebsiteView(View view) {
        int id = ViewIds.llWebsiteView;
        LinearLayout linearLayout = (LinearLayout) b0.h(id, view);
        if (linearLayout != null) {
            id = ViewIds.llWebsiteWithText;
            LinearLayout linearLayout2 = (LinearLayout) b0.h(id, view);
            if (linearLayout2 != null) {
                // llWebsiteView goes to primaryView and llWebsiteWithText to secondaryView under
                // variant 3, which getRoot handles through its default case.
                return new FilterCategoryPlansBinding((LinearLayout) view, linearLayout, linearLayout2, 3);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FilterCategoryPlansBinding inflateFilterByCategory(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds.bottom_sheet_filterby_category, null, false);
        int i = ViewIds.rvFilterCategory;
        RecyclerView recyclerView = (RecyclerView) b0.h(i, inflate);
        if (recyclerView != null) {
            i = ViewIds.tvExploreOtherCategory;
            TextView textView = (TextView) b0.h(i, inflate);
            if (textView != null) {
                i = ViewIds.tvFilterByCategory;
                TextView textView2 = (TextView) b0.h(i, inflate);
                if (textView2 != null) {
                    // tvExploreOtherCategory becomes secondaryView, while tvFilterByCategory is
                    // only required to exist. Variant 0 makes getRoot cast to ConstraintLayout,
                    // matching the cast here.
                    return new FilterCategoryPlansBinding((ConstraintLayout) inflate, recyclerView, textView, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        // Variants 2 and 3 both resolve to a LinearLayout root. A variant whose stored root has a
        // different type would throw ClassCastException here.
        switch (layoutVariant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (RelativeLayout) rootView;
            case 2:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }
}
