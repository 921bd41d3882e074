package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Several layouts share this binding, and layoutVariant records which one it holds.
 * <ul>
 * <li>Variant 0, built by bind: layout {@code rating.xml}, a LinearLayout root with no required
 * child. Included as {@code R.id.rating} by bottom_pdf_feedack_dialog, fragment_learn and the
 * playStoreRate form that VideoOptionsBinding.bind reads.</li>
 * <li>Variant 1, built by hand in LeaderboardResultFragment from fragment_test_inner_leaderboard:
 * a LinearLayout root; recyclerView holds rvLeaderBoard and textView holds tvResultType.</li>
 * <li>Variant 2, built by hand in ReferPracticeBinding.inflate from the dynamicTest card of
 * layout_personalizedp: a CardView root. Its two image views are not kept.</li>
 * </ul>
 */
public final class RatingBinding implements ViewBinding {
    // Which of the merged layouts this binding holds; decides the type of the root view.
    public final int layoutVariant;

    public final View root;

    // Set in variant 1 only, and null otherwise.
    public final View recyclerView;

    // Set in variant 1 only, and null otherwise.
    public final View textView;

    private RatingBinding(LinearLayout root) {
        this.layoutVariant = 0;
        this.root = root;
        this.recyclerView = null;
        this.textView = null;
    }

    /**
     * Variant 1 passes 1 as layoutVariant.
     */
    public RatingBinding(LinearLayout root, RecyclerView recyclerView, TextView textView, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.root = root;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * Variant 2 passes 2 as layoutVariant. Only the card is kept.
     */
    public RatingBinding(CardView root, ImageView imageView, ImageView imageView2, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.root = root;
        this.recyclerView = null;
        this.textView = null;
    }

    /**
     * Builds variant 0. No child is required; the bound view itself must be a LinearLayout.
     */
    public static RatingBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new RatingBinding((LinearLayout) view);
    }

    @Override
    public final View getRoot() {
        switch (this.layoutVariant) {
            case 2:
                return (CardView) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }
}
