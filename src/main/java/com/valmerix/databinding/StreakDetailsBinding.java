/*
 * Gathers the streak details screen's views into one immutable holder: cards, lists, icons,
 * weekday labels and counters, plus five nested bindings (applause, firstDay, latstAchievments,
 * reactivateStreak, streakProgress) that group sub-blocks. Nothing here looks views up. The caller
 * gathers each one and passes all fifty to the single constructor, which stores them in
 * declaration order. getRoot returns the RelativeLayout.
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

import com.airbnb.lottie.LottieAnimationView;

/**
 * Has no bind or inflate: StreakDetailActivityNew inflates layout/activity_streak_details.xml (a
 * RelativeLayout root) and builds this binding by hand, with the applause, firstDay and
 * reactivateStreak blocks built by hand too and latst_achievments and streakProgress bound from
 * their includes (latest_achievements.xml, streak_progress.xml).
 */
public final class StreakDetailsBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final RelativeLayout rootView;
    /**
     * A nested binding, not a view; its views are reached through its own fields, and its root is
     * whatever that binding's getRoot returns.
     */
    @NonNull
    public final ApplauseBinding applause;
    @NonNull
    public final CardView cvLearningStats;
    @NonNull
    public final CardView cvStreakLeaderBoard;
    @NonNull
    public final LottieAnimationView fireAnimation;
    @NonNull
    public final FirstDayBinding firstDay;
    /**
     * ivtotalDays, ivtotalTest and ivtotaltime keep their mixed casing, and field access is
     * case-sensitive, so writing ivtotalTime would not compile.
     */
    @NonNull
    public final ImageView ivBackButton;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final ImageView ivtotalDays;
    @NonNull
    public final ImageView ivtotalTest;
    @NonNull
    public final ImageView ivtotaltime;
    /**
     * Holds the LatestAchievementsBinding bound from its include, so the week's
     * SevenDayProgressBinding is reached as latstAchievments.progress.
     */
    @NonNull
    public final LatestAchievementsBinding latstAchievments;
    @NonNull
    public final ConstraintLayout llDocVideoViewed;
    @NonNull
    public final ConstraintLayout llLearningTime;
    @NonNull
    public final LinearLayout llRecommendedContent;
    @NonNull
    public final LinearLayout llRecommendedTests;
    @NonNull
    public final ConstraintLayout llTestAttempted;
    /**
     * Scrolling the page goes through this NestedScrollView; the RelativeLayout root does not
     * scroll by itself.
     */
    @NonNull
    public final NestedScrollView mScroll;
    @NonNull
    public final ReactivateStreakBinding reactivateStreak;
    @NonNull
    public final RecyclerView rvAttendenceDays;
    @NonNull
    public final RecyclerView rvRecommendedContent;
    @NonNull
    public final RecyclerView rvRecommendedTests;
    @NonNull
    public final RecyclerView rvStreakLeaderBoard;
    /**
     * Bound through StreakProgressBinding.bind, whose root field is rootLayout rather than
     * rootView; its tvStreakCount is a different view from this class's own tvStreakCount field.
     */
    @NonNull
    public final StreakProgressBinding streakProgress;
    /**
     * The weekday labels tvMon to tvSun pair with the plain Views vMon to vSun; Thursday's pair is
     * tvThu and vThus, names kept as they stand.
     */
    @NonNull
    public final TextView tvFri;
    @NonNull
    public final TextView tvHeading;
    @NonNull
    public final TextView tvLabelDocuments;
    @NonNull
    public final TextView tvLabelTests;
    @NonNull
    public final TextView tvLongestStreak;
    @NonNull
    public final TextView tvMon;
    @NonNull
    public final TextView tvSat;
    @NonNull
    public final TextView tvStreakCount;
    @NonNull
    public final TextView tvSun;
    @NonNull
    public final TextView tvThu;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTodayMin;
    @NonNull
    public final TextView tvTotalDays;
    @NonNull
    public final TextView tvTotalDocs;
    @NonNull
    public final TextView tvTotalMinutes;
    @NonNull
    public final TextView tvTotalTests;
    @NonNull
    public final TextView tvTue;
    @NonNull
    public final TextView tvWed;
    @NonNull
    public final TextView tvnDays;
    /**
     * Typed as plain View, so only View methods such as setBackground or setVisibility apply
     * without a cast.
     */
    @NonNull
    public final View vFri;
    @NonNull
    public final View vMon;
    @NonNull
    public final View vSat;
    @NonNull
    public final View vSun;
    @NonNull
    public final View vThus;
    @NonNull
    public final View vTue;
    @NonNull
    public final View vWed;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public StreakDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ApplauseBinding applause,
            @NonNull CardView cvLearningStats, @NonNull CardView cvStreakLeaderBoard,
            @NonNull LottieAnimationView fireAnimation, @NonNull FirstDayBinding firstDay,
            @NonNull ImageView ivBackButton, @NonNull ImageView ivInfo,
            @NonNull ImageView ivtotalDays, @NonNull ImageView ivtotalTest,
            @NonNull ImageView ivtotaltime, @NonNull LatestAchievementsBinding latstAchievments,
            @NonNull ConstraintLayout llDocVideoViewed, @NonNull ConstraintLayout llLearningTime,
            @NonNull LinearLayout llRecommendedContent, @NonNull LinearLayout llRecommendedTests,
            @NonNull ConstraintLayout llTestAttempted, @NonNull NestedScrollView mScroll,
            @NonNull ReactivateStreakBinding reactivateStreak,
            @NonNull RecyclerView rvAttendenceDays, @NonNull RecyclerView rvRecommendedContent,
            @NonNull RecyclerView rvRecommendedTests, @NonNull RecyclerView rvStreakLeaderBoard,
            @NonNull StreakProgressBinding streakProgress, @NonNull TextView tvFri,
            @NonNull TextView tvHeading, @NonNull TextView tvLabelDocuments,
            @NonNull TextView tvLabelTests, @NonNull TextView tvLongestStreak,
            @NonNull TextView tvMon, @NonNull TextView tvSat, @NonNull TextView tvStreakCount,
            @NonNull TextView tvSun, @NonNull TextView tvThu, @NonNull TextView tvTitle,
            @NonNull TextView tvTodayMin, @NonNull TextView tvTotalDays,
            @NonNull TextView tvTotalDocs, @NonNull TextView tvTotalMinutes,
            @NonNull TextView tvTotalTests, @NonNull TextView tvTue, @NonNull TextView tvWed,
            @NonNull TextView tvnDays, @NonNull View vFri, @NonNull View vMon, @NonNull View vSat,
            @NonNull View vSun, @NonNull View vThus, @NonNull View vTue, @NonNull View vWed) {
        // Every field is final and assigned once here, so the binding cannot be pointed at other
        // views after construction; a new layout needs a new binding.
        this.rootView = rootView;
        this.applause = applause;
        this.cvLearningStats = cvLearningStats;
        this.cvStreakLeaderBoard = cvStreakLeaderBoard;
        this.fireAnimation = fireAnimation;
        this.firstDay = firstDay;
        this.ivBackButton = ivBackButton;
        this.ivInfo = ivInfo;
        this.ivtotalDays = ivtotalDays;
        this.ivtotalTest = ivtotalTest;
        this.ivtotaltime = ivtotaltime;
        this.latstAchievments = latstAchievments;
        this.llDocVideoViewed = llDocVideoViewed;
        this.llLearningTime = llLearningTime;
        this.llRecommendedContent = llRecommendedContent;
        this.llRecommendedTests = llRecommendedTests;
        this.llTestAttempted = llTestAttempted;
        this.mScroll = mScroll;
        this.reactivateStreak = reactivateStreak;
        this.rvAttendenceDays = rvAttendenceDays;
        this.rvRecommendedContent = rvRecommendedContent;
        this.rvRecommendedTests = rvRecommendedTests;
        this.rvStreakLeaderBoard = rvStreakLeaderBoard;
        this.streakProgress = streakProgress;
        this.tvFri = tvFri;
        this.tvHeading = tvHeading;
        this.tvLabelDocuments = tvLabelDocuments;
        this.tvLabelTests = tvLabelTests;
        this.tvLongestStreak = tvLongestStreak;
        this.tvMon = tvMon;
        this.tvSat = tvSat;
        this.tvStreakCount = tvStreakCount;
        this.tvSun = tvSun;
        this.tvThu = tvThu;
        this.tvTitle = tvTitle;
        this.tvTodayMin = tvTodayMin;
        this.tvTotalDays = tvTotalDays;
        this.tvTotalDocs = tvTotalDocs;
        this.tvTotalMinutes = tvTotalMinutes;
        this.tvTotalTests = tvTotalTests;
        this.tvTue = tvTue;
        this.tvWed = tvWed;
        this.tvnDays = tvnDays;
        this.vFri = vFri;
        this.vMon = vMon;
        this.vSat = vSat;
        this.vSun = vSun;
        this.vThus = vThus;
        this.vTue = vTue;
        this.vWed = vWed;
    }
}
