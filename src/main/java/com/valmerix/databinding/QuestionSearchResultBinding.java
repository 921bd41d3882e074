/*
 * Gathers the views of one RelativeLayout-rooted screen into an immutable holder. It includes
 * three nested bindings for included layouts, and the caller must build these before calling the
 * constructor. Six RecyclerView fields hold lists. For content, courses and tests the binding also
 * keeps the LinearLayout and TextView whose names match each list, and enrolled courses keep a
 * LinearLayout; people and questions keep only the list. After construction callers read the
 * fields directly and use getRoot to attach the RelativeLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand by QuestionSearchResultFragment from layout/question_search_result_fragment.xml,
 * a RelativeLayout root. The nested bindings come from its includes: llCategoryFilter
 * (category_filter), placeholder (placeholder2) and shimmerVIew (shimmer_quotes). No bind or
 * inflate.
 */
public final class QuestionSearchResultBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final RelativeLayout rootView;
    /** The "ask your question" card at the end of the results. */
    @NonNull
    public final ConstraintLayout clAskYourQuestion;
    @NonNull
    public final CardView cvViewAll1;
    @NonNull
    public final CardView cvViewAllDocVid;
    @NonNull
    public final CardView cvViewAllTest;
    @NonNull
    public final LinearLayout llAllRecyclers;
    /**
     * A nested binding; the filter's own views are reached through its fields rather than directly
     * from this class.
     */
    @NonNull
    public final CategoryFilterBinding llCategoryFilter;
    @NonNull
    public final LinearLayout llEnrolledCoursesss;
    @NonNull
    public final LinearLayout llSearchContent;
    @NonNull
    public final LinearLayout llSearchCourses;
    @NonNull
    public final LinearLayout llSearchTest;
    @NonNull
    public final NestedScrollView mScroll;
    /**
     * PlaceholderBinding2, not PlaceholderBinding, so only rlPlaceholder and llPlaceholder are
     * reachable; no loading, message or offline-action views are available here.
     */
    @NonNull
    public final PlaceholderBinding2 placeholder;
    @NonNull
    public final RecyclerView rvEnrolledCourses;
    @NonNull
    public final RecyclerView rvSearchContent;
    @NonNull
    public final RecyclerView rvSearchCourses;
    @NonNull
    public final RecyclerView rvSearchPeople;
    @NonNull
    public final RecyclerView rvSearchQuestion;
    @NonNull
    public final RecyclerView rvSearchTest;
    @NonNull
    public final ShimmerQuotesBinding shimmerVIew;
    @NonNull
    public final TextView tvQ2;
    @NonNull
    public final TextView tvSearchContent;
    @NonNull
    public final TextView tvSearchCourses;
    @NonNull
    public final TextView tvSearchTest;
    /**
     * tvq1 and tvQ2 differ in letter case and number; they are two distinct fields, each set from
     * its own argument.
     */
    @NonNull
    public final TextView tvq1;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        // Returns the RelativeLayout passed first to the constructor, not mScroll or the root of
        // any nested binding.
        return rootView;
    }

    /** ivsend, llSearchPeople and llSearchQuestion are checked by the caller but not kept. */
    public QuestionSearchResultBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clAskYourQuestion, @NonNull CardView cvViewAll1,
            @NonNull CardView cvViewAllDocVid, @NonNull CardView cvViewAllTest,
            @NonNull ImageView ivsend, @NonNull LinearLayout llAllRecyclers,
            @NonNull CategoryFilterBinding llCategoryFilter,
            @NonNull LinearLayout llEnrolledCoursesss, @NonNull LinearLayout llSearchContent,
            @NonNull LinearLayout llSearchCourses, @NonNull LinearLayout llSearchPeople,
            @NonNull LinearLayout llSearchQuestion, @NonNull LinearLayout llSearchTest,
            @NonNull NestedScrollView mScroll, @NonNull PlaceholderBinding2 placeholder,
            @NonNull RecyclerView rvEnrolledCourses, @NonNull RecyclerView rvSearchContent,
            @NonNull RecyclerView rvSearchCourses, @NonNull RecyclerView rvSearchPeople,
            @NonNull RecyclerView rvSearchQuestion, @NonNull RecyclerView rvSearchTest,
            @NonNull ShimmerQuotesBinding shimmerVIew, @NonNull TextView tvQ2,
            @NonNull TextView tvSearchContent, @NonNull TextView tvSearchCourses,
            @NonNull TextView tvSearchTest, @NonNull TextView tvq1) {
        this.rootView = rootView;
        this.clAskYourQuestion = clAskYourQuestion;
        this.cvViewAll1 = cvViewAll1;
        this.cvViewAllDocVid = cvViewAllDocVid;
        this.cvViewAllTest = cvViewAllTest;
        this.llAllRecyclers = llAllRecyclers;
        // Nested bindings are stored as built, so each must already be complete; this constructor
        // does no lookups of its own.
        this.llCategoryFilter = llCategoryFilter;
        this.llEnrolledCoursesss = llEnrolledCoursesss;
        this.llSearchContent = llSearchContent;
        this.llSearchCourses = llSearchCourses;
        this.llSearchTest = llSearchTest;
        this.mScroll = mScroll;
        this.placeholder = placeholder;
        this.rvEnrolledCourses = rvEnrolledCourses;
        this.rvSearchContent = rvSearchContent;
        this.rvSearchCourses = rvSearchCourses;
        // The people and question lists are kept even though their LinearLayout arguments are
        // dropped, so for those two sections the list is the only view this binding exposes.
        this.rvSearchPeople = rvSearchPeople;
        this.rvSearchQuestion = rvSearchQuestion;
        this.rvSearchTest = rvSearchTest;
        this.shimmerVIew = shimmerVIew;
        this.tvQ2 = tvQ2;
        this.tvSearchContent = tvSearchContent;
        this.tvSearchCourses = tvSearchCourses;
        this.tvSearchTest = tvSearchTest;
        this.tvq1 = tvq1;
    }
}
