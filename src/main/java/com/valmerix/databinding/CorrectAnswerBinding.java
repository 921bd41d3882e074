package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Two layouts share this binding, and layoutVariant records which one it holds.
 * <ul>
 * <li>Variant 0, built by bind: layout {@code correct_answer.xml}, whose root is the banner
 * ImageView itself (held in both rootView and ivBanner). Included as {@code R.id.correctQuestions}
 * by fragment_learn.</li>
 * <li>Variant 3, built by hand in ClassQuestionsFragment from fragment_class_question: a
 * RelativeLayout root with rvQuestions, mSwipeRefreshLayout and the placeholder include.</li>
 * </ul>
 * Fields that a variant does not fill are null.
 */
public final class CorrectAnswerBinding implements ViewBinding {
    // Which of the merged layouts this binding holds; decides the type of the root view.
    public final int layoutVariant;

    public final View rootView;

    public final View ivBanner;

    public final View recyclerView;

    public final View swipeRefreshLayout;

    /**
     * A PlaceholderBinding in variant 3.
     */
    public final Object placeholder;

    private CorrectAnswerBinding(ImageView ivBanner) {
        this.layoutVariant = 0;
        this.rootView = ivBanner;
        this.ivBanner = ivBanner;
        this.recyclerView = null;
        this.swipeRefreshLayout = null;
        this.placeholder = null;
    }

    /**
     * Variant 3 passes 3 as layoutVariant, and a PlaceholderBinding as placeholder. The parameter is
     * typed Object so that this class compiles while PlaceholderBinding is still missing.
     */
    public CorrectAnswerBinding(int layoutVariant, RecyclerView recyclerView, RelativeLayout rootView, SwipeRefreshLayout swipeRefreshLayout, Object placeholder) {
        this.layoutVariant = layoutVariant;
        this.rootView = rootView;
        this.ivBanner = null;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.placeholder = placeholder;
    }

    /**
     * Builds variant 0. No child is required; the bound view itself must be an ImageView.
     */
    public static CorrectAnswerBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new CorrectAnswerBinding((ImageView) view);
    }

    @Override
    public final View getRoot() {
        switch (this.layoutVariant) {
            case 3:
                return (RelativeLayout) this.rootView;
            default:
                return (ImageView) this.rootView;
        }
    }
}
