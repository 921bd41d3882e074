package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.google.android.play.core.assetpacks.b0;

/**
 * Two layouts share this binding, and layoutVariant records which one it holds.
 * <ul>
 * <li>Variant 0, built by bind: layout {@code category_filter.xml}, a LinearLayout root with the
 * RecyclerView rvCategory. Included as {@code R.id.llCategoryFilter} by
 * question_search_result_fragment.</li>
 * <li>Variant 1, built by hand in FragmentLearnBinding.inflate from the R.id.lWebsitePromo view of
 * fragment_learn: a RelativeLayout root. Only the root is kept; rvCategory is null.</li>
 * </ul>
 */
public final class CategoryFilterBinding implements ViewBinding {
    // Which of the merged layouts this binding holds; decides the type of the root view.
    public final int layoutVariant;

    public final ViewGroup rootView;

    public final View rvCategory;

    private CategoryFilterBinding(LinearLayout rootView, RecyclerView rvCategory) {
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.rvCategory = rvCategory;
    }

    /**
     * Variant 1 passes 1 as layoutVariant. ivPromo is checked by the caller but not kept.
     */
    public CategoryFilterBinding(int layoutVariant, ImageView ivPromo, RelativeLayout rootView) {
        this.layoutVariant = layoutVariant;
        this.rootView = rootView;
        this.rvCategory = null;
    }

    /**
     * Builds variant 0. The bound view itself must be a LinearLayout.
     */
    public static CategoryFilterBinding bind(View view) {
        int i = R.id.rvCategory;
        RecyclerView rvCategory = (RecyclerView) b0.h(i, view);
        if (rvCategory != null) {
            return new CategoryFilterBinding((LinearLayout) view, rvCategory);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        switch (this.layoutVariant) {
            case 1:
                return (RelativeLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
