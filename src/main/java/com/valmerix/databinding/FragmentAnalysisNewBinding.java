/*
 * Holds direct references to the views and nested include bindings of the analysis screen, so
 * callers reach each view through a field instead of repeated lookups. The one constructor takes
 * every view and binding positionally and stores the kept ones in final fields; it does no lookup,
 * cast or null check of its own, so whatever the caller passes is exactly what the fields hold.
 * getRoot hands back the RelativeLayout root. Nothing is inflated or changed here, and the object
 * holds no state beyond these references.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Built by hand by AnalysisFragment from layout/fragment_analysis_new.xml, a RelativeLayout root.
 * The nested bindings come from its includes: customPlaceholder (custom_placeholder), llReward
 * (reward), llStreakCompleted (streak_completed), llStreakProgress (streak_progress), nodataView
 * (no_data_view) and shimmerVIew (shimmer_view). AnalysisFragment reorders the children of
 * llMainCOntent by index, so the layout keeps their order. No bind or inflate.
 */
public final class FragmentAnalysisNewBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final RelativeLayout rootView;
    /** The accuracy and percentile bar chart. */
    @NonNull
    public final BarChart accuracyChart;
    @NonNull
    public final TextView acpAlltime;
    /**
     * A whole binding object, not a view: its own fields give the included views, and its getRoot
     * gives the included root, so hiding the include means going through that call.
     */
    @NonNull
    public final CustomPlaceholderBinding customPlaceholder;
    @NonNull
    public final CardView cvAccuracyChart;
    @NonNull
    public final LinearLayout cvFilterByCourseN;
    @NonNull
    public final CardView cvFollowers;
    @NonNull
    public final CardView cvFollowing;
    @NonNull
    public final CardView cvInsights;
    @NonNull
    public final CardView cvPercentageChart;
    @NonNull
    public final CardView cvPieChart;
    @NonNull
    public final CardView cvShareProfile;
    /**
     * Typed as plain View, like myexamSpearator, separator1 and vExam, so callers get only View
     * methods such as setVisibility without a cast.
     */
    @NonNull
    public final View learningV;
    @NonNull
    public final LinearLayout llContent;
    /**
     * The R.id.llValmerixMoney block (cvEmoney, tvEmoneyAmount), bound by
     * ValmeRixMoneyBinding.bind.
     */
    @NonNull
    public final ValmeRixMoneyBinding llValmerixMoney;
    @NonNull
    public final LinearLayout llJoiningDate;
    @NonNull
    public final LinearLayout llLearningAnalysis;
    /**
     * Because this is a LinearLayout, child index equals on-screen vertical order, so removing and
     * re-adding a child at another index moves that whole section up or down the page.
     */
    @NonNull
    public final LinearLayout llMainCOntent;
    @NonNull
    public final RelativeLayout llMyExam;
    /**
     * llReward, llStreakCompleted and llStreakProgress are nested bindings; their root views are
     * reached with getRoot on each.
     */
    @NonNull
    public final RewardBinding llReward;
    @NonNull
    public final StreakCompletedBinding llStreakCompleted;
    /** Included from streak_progress.xml. */
    @NonNull
    public final StreakProgressBinding llStreakProgress;
    @NonNull
    public final LinearLayout llTests;
    @NonNull
    public final LinearLayout lrTimeanAlysis;
    @NonNull
    public final NestedScrollView mScroll;
    @NonNull
    public final View myexamSpearator;
    /** Built by hand from the R.id.noDataAnalysis ConstraintLayout. */
    @NonNull
    public final NoDataAnalysisBinding noDataAnalysis;
    @NonNull
    public final NoDataViewBinding nodataView;
    /** The percentage line chart. */
    @NonNull
    public final LineChart percentageChart;
    /**
     * Like accuracyChart and percentageChart, this is a chart from the MPAndroidChart library; it
     * shows no data until the caller supplies some, for example with setData followed by
     * invalidate.
     */
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final TextView purchaseTitle;
    @NonNull
    public final CardView purchasedFailed;
    @NonNull
    public final TextView retryNow;
    @NonNull
    public final LinearLayout rlAllTimeFilter;
    @NonNull
    public final RelativeLayout rlLearningLevel;
    @NonNull
    public final RelativeLayout rlTheBad;
    @NonNull
    public final RelativeLayout rlTheGood;
    /**
     * Like rvContent, rvGoodInsights, rvMyExam, rvTests and rvWeakTests, this RecyclerView shows
     * no rows until the caller gives it a layout manager and an adapter; this binding sets
     * neither.
     */
    @NonNull
    public final RecyclerView rvBadInsights;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final RecyclerView rvGoodInsights;
    @NonNull
    public final RecyclerView rvMyExam;
    @NonNull
    public final RecyclerView rvTests;
    @NonNull
    public final RecyclerView rvWeakTests;
    @NonNull
    public final View separator1;
    /**
     * Another nested binding; its views are read through its own fields.
     */
    @NonNull
    public final ShimmerViewBinding shimmerVIew;
    @NonNull
    public final TextView tvAccuracyChart;
    @NonNull
    public final TextView tvDetailAnalysis;
    @NonNull
    public final TextView tvDocTime;
    @NonNull
    public final TextView tvFilterByCourse;
    @NonNull
    public final TextView tvFollowersValue;
    @NonNull
    public final TextView tvFollowingValue;
    @NonNull
    public final TextView tvJoiningDate;
    @NonNull
    public final TextView tvLearningTime;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvLongestSteark;
    @NonNull
    public final TextView tvPercentageChart;
    @NonNull
    public final TextView tvPieChart;
    @NonNull
    public final TextView tvReportCard;
    @NonNull
    public final TextView tvRewards;
    @NonNull
    public final TextView tvSeeMore;
    @NonNull
    public final TextView tvTestAttempt;
    @NonNull
    public final TextView tvVIewMoreCategories;
    @NonNull
    public final TextView tvViewallFollower;
    @NonNull
    public final View vExam;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        // Returns the same instance on every call; no view is created or looked up here.
        return rootView;
    }

    /**
     * hcvFilters, ivDocTime, ivImageFollowing, ivImageFollwers, ivTest, lrFollowerandothers,
     * viewSeparator4, viewTestSeparator, vvBarChart, vvPercentageChart and vvPieChart are checked
     * by the caller but not kept.
     */
    public FragmentAnalysisNewBinding(@NonNull RelativeLayout rootView, @NonNull BarChart accuracyChart,
            @NonNull TextView acpAlltime, @NonNull CustomPlaceholderBinding customPlaceholder,
            @NonNull CardView cvAccuracyChart, @NonNull LinearLayout cvFilterByCourseN,
            @NonNull CardView cvFollowers, @NonNull CardView cvFollowing,
            @NonNull CardView cvInsights, @NonNull CardView cvPercentageChart,
            @NonNull CardView cvPieChart, @NonNull CardView cvShareProfile,
            @NonNull HorizontalScrollView hcvFilters, @NonNull ImageView ivDocTime,
            @NonNull ImageView ivImageFollowing, @NonNull ImageView ivImageFollwers,
            @NonNull ImageView ivTest, @NonNull View learningV, @NonNull LinearLayout llContent,
            @NonNull ValmeRixMoneyBinding llValmerixMoney, @NonNull LinearLayout llJoiningDate,
            @NonNull LinearLayout llLearningAnalysis, @NonNull LinearLayout llMainCOntent,
            @NonNull RelativeLayout llMyExam, @NonNull RewardBinding llReward,
            @NonNull StreakCompletedBinding llStreakCompleted,
            @NonNull StreakProgressBinding llStreakProgress, @NonNull LinearLayout llTests,
            @NonNull LinearLayout lrFollowerandothers, @NonNull LinearLayout lrTimeanAlysis,
            @NonNull NestedScrollView mScroll, @NonNull View myexamSpearator,
            @NonNull NoDataAnalysisBinding noDataAnalysis, @NonNull NoDataViewBinding nodataView,
            @NonNull LineChart percentageChart, @NonNull PieChart pieChart,
            @NonNull TextView purchaseTitle, @NonNull CardView purchasedFailed,
            @NonNull TextView retryNow, @NonNull LinearLayout rlAllTimeFilter,
            @NonNull RelativeLayout rlLearningLevel, @NonNull RelativeLayout rlTheBad,
            @NonNull RelativeLayout rlTheGood, @NonNull RecyclerView rvBadInsights,
            @NonNull RecyclerView rvContent, @NonNull RecyclerView rvGoodInsights,
            @NonNull RecyclerView rvMyExam, @NonNull RecyclerView rvTests,
            @NonNull RecyclerView rvWeakTests, @NonNull View separator1,
            @NonNull ShimmerViewBinding shimmerVIew, @NonNull TextView tvAccuracyChart,
            @NonNull TextView tvDetailAnalysis, @NonNull TextView tvDocTime,
            @NonNull TextView tvFilterByCourse, @NonNull TextView tvFollowersValue,
            @NonNull TextView tvFollowingValue, @NonNull TextView tvJoiningDate,
            @NonNull TextView tvLearningTime, @NonNull TextView tvLevel,
            @NonNull TextView tvLongestSteark, @NonNull TextView tvPercentageChart,
            @NonNull TextView tvPieChart, @NonNull TextView tvReportCard,
            @NonNull TextView tvRewards, @NonNull TextView tvSeeMore,
            @NonNull TextView tvTestAttempt, @NonNull TextView tvVIewMoreCategories,
            @NonNull TextView tvViewallFollower, @NonNull View vExam, @NonNull View viewSeparator4,
            @NonNull View viewTestSeparator, @NonNull View vvBarChart,
            @NonNull View vvPercentageChart, @NonNull View vvPieChart) {
        // Arguments bind by position, and many neighbouring parameters share a type (for example
        // the long run of TextViews), so swapping two of them at the call site still compiles but
        // wires the wrong view into a field; check argument order against the parameter list when
        // changing either.
        this.rootView = rootView;
        this.accuracyChart = accuracyChart;
        this.acpAlltime = acpAlltime;
        this.customPlaceholder = customPlaceholder;
        this.cvAccuracyChart = cvAccuracyChart;
        this.cvFilterByCourseN = cvFilterByCourseN;
        this.cvFollowers = cvFollowers;
        this.cvFollowing = cvFollowing;
        this.cvInsights = cvInsights;
        this.cvPercentageChart = cvPercentageChart;
        this.cvPieChart = cvPieChart;
        this.cvShareProfile = cvShareProfile;
        this.learningV = learningV;
        this.llContent = llContent;
        // The type is the nested binding named in its comment, so its views are reached through
        // that binding rather than with a cast.
        this.llValmerixMoney = llValmerixMoney;
        this.llJoiningDate = llJoiningDate;
        this.llLearningAnalysis = llLearningAnalysis;
        this.llMainCOntent = llMainCOntent;
        this.llMyExam = llMyExam;
        this.llReward = llReward;
        this.llStreakCompleted = llStreakCompleted;
        this.llStreakProgress = llStreakProgress;
        this.llTests = llTests;
        this.lrTimeanAlysis = lrTimeanAlysis;
        this.mScroll = mScroll;
        this.myexamSpearator = myexamSpearator;
        this.noDataAnalysis = noDataAnalysis;
        this.nodataView = nodataView;
        this.percentageChart = percentageChart;
        this.pieChart = pieChart;
        this.purchaseTitle = purchaseTitle;
        this.purchasedFailed = purchasedFailed;
        this.retryNow = retryNow;
        this.rlAllTimeFilter = rlAllTimeFilter;
        this.rlLearningLevel = rlLearningLevel;
        this.rlTheBad = rlTheBad;
        this.rlTheGood = rlTheGood;
        this.rvBadInsights = rvBadInsights;
        this.rvContent = rvContent;
        this.rvGoodInsights = rvGoodInsights;
        this.rvMyExam = rvMyExam;
        this.rvTests = rvTests;
        this.rvWeakTests = rvWeakTests;
        this.separator1 = separator1;
        // As with the other nested bindings, the object stored is the binding built from the
        // include, not the include's root view.
        this.shimmerVIew = shimmerVIew;
        this.tvAccuracyChart = tvAccuracyChart;
        this.tvDetailAnalysis = tvDetailAnalysis;
        this.tvDocTime = tvDocTime;
        this.tvFilterByCourse = tvFilterByCourse;
        this.tvFollowersValue = tvFollowersValue;
        this.tvFollowingValue = tvFollowingValue;
        this.tvJoiningDate = tvJoiningDate;
        this.tvLearningTime = tvLearningTime;
        this.tvLevel = tvLevel;
        this.tvLongestSteark = tvLongestSteark;
        this.tvPercentageChart = tvPercentageChart;
        this.tvPieChart = tvPieChart;
        this.tvReportCard = tvReportCard;
        this.tvRewards = tvRewards;
        this.tvSeeMore = tvSeeMore;
        this.tvTestAttempt = tvTestAttempt;
        this.tvVIewMoreCategories = tvVIewMoreCategories;
        this.tvViewallFollower = tvViewallFollower;
        // Every field is final, so each must be assigned exactly once in this constructor; adding
        // a field needs a matching parameter and assignment here, and leaving one out stops
        // compilation.
        this.vExam = vExam;
    }
}
