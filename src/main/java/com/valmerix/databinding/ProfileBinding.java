/*
 * Gathers the views of one LinearLayout-rooted screen into an immutable holder. The caller finds
 * every view and wraps the included placeholder in a PlaceholderBinding first. It then passes all
 * twenty-eight values to the constructor, which stores each in the field of the same name. Callers
 * afterwards read the fields directly; getRoot gives the LinearLayout, while the placeholder's own
 * root is reached through rlPlaceholder.getRoot().
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valmerix.util.CustomTabLayout;

/**
 * Has no bind or inflate: NewProfileActivity inflates layout/activity_new_profile.xml and builds
 * this binding by hand, so that layout must hold every view it looks up. rlPlaceholder is the
 * placeholder.xml included with id rlPlaceholder.
 */
public final class ProfileBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final LinearLayout rootView;
    /**
     * A makeramen RoundedImageView, so a plain ImageView cannot be passed for it.
     */
    @NonNull
    public final RoundedImageView ivUserImage;
    @NonNull
    public final LinearLayout llAbout;
    @NonNull
    public final LinearLayout llAnswers;
    @NonNull
    public final LinearLayout llCourses;
    @NonNull
    public final LinearLayout llDocVideo;
    @NonNull
    public final LinearLayout llLevel;
    @NonNull
    public final LinearLayout llStudents;
    @NonNull
    public final LinearLayout llTeacherStats;
    @NonNull
    public final LinearLayout llTests;
    @NonNull
    public final LinearLayout llUserStats;
    /**
     * A nested binding, not a view: its children are reached as rlPlaceholder.loadingView,
     * rlPlaceholder.networkErrorLayout and so on, and its RelativeLayout root through
     * rlPlaceholder.getRoot().
     */
    @NonNull
    public final PlaceholderBinding rlPlaceholder;
    /**
     * Typed as the app's own CustomTabLayout from com.valmerix.util, so only that class or a
     * subclass can be passed.
     */
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvAnswers;
    @NonNull
    public final TextView tvBlocked;
    @NonNull
    public final TextView tvCorrectAnswer;
    @NonNull
    public final TextView tvCourses;
    @NonNull
    public final TextView tvDocVideo;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvInfinity;
    @NonNull
    public final TextView tvLearningTime;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvSeeMore;
    @NonNull
    public final TextView tvStudents;
    @NonNull
    public final TextView tvTests;
    @NonNull
    public final TextView tvUserName;
    /**
     * The androidx ViewPager, so any adapter set on it must be a PagerAdapter.
     */
    @NonNull
    public final ViewPager viewPager;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Performs no lookups or checks; the caller must have built rlPlaceholder beforehand, since it
     * is taken as a finished binding.
     */
    public ProfileBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivUserImage,
            @NonNull LinearLayout llAbout, @NonNull LinearLayout llAnswers,
            @NonNull LinearLayout llCourses, @NonNull LinearLayout llDocVideo,
            @NonNull LinearLayout llLevel, @NonNull LinearLayout llStudents,
            @NonNull LinearLayout llTeacherStats, @NonNull LinearLayout llTests,
            @NonNull LinearLayout llUserStats, @NonNull PlaceholderBinding rlPlaceholder,
            @NonNull CustomTabLayout tabLayout, @NonNull TextView tvAbout,
            @NonNull TextView tvAnswers, @NonNull TextView tvBlocked,
            @NonNull TextView tvCorrectAnswer, @NonNull TextView tvCourses,
            @NonNull TextView tvDocVideo, @NonNull TextView tvFollow, @NonNull TextView tvInfinity,
            @NonNull TextView tvLearningTime, @NonNull TextView tvLevel,
            @NonNull TextView tvSeeMore, @NonNull TextView tvStudents, @NonNull TextView tvTests,
            @NonNull TextView tvUserName, @NonNull ViewPager viewPager) {
        // Every field is final and set once here, so inflating the layout again needs a new
        // binding; references held in an old binding still point at the old views.
        this.rootView = rootView;
        this.ivUserImage = ivUserImage;
        this.llAbout = llAbout;
        this.llAnswers = llAnswers;
        this.llCourses = llCourses;
        this.llDocVideo = llDocVideo;
        this.llLevel = llLevel;
        this.llStudents = llStudents;
        this.llTeacherStats = llTeacherStats;
        this.llTests = llTests;
        this.llUserStats = llUserStats;
        // Stores a reference to the caller's PlaceholderBinding, so both share the same nested
        // views.
        this.rlPlaceholder = rlPlaceholder;
        this.tabLayout = tabLayout;
        this.tvAbout = tvAbout;
        this.tvAnswers = tvAnswers;
        this.tvBlocked = tvBlocked;
        this.tvCorrectAnswer = tvCorrectAnswer;
        this.tvCourses = tvCourses;
        this.tvDocVideo = tvDocVideo;
        this.tvFollow = tvFollow;
        this.tvInfinity = tvInfinity;
        this.tvLearningTime = tvLearningTime;
        this.tvLevel = tvLevel;
        this.tvSeeMore = tvSeeMore;
        this.tvStudents = tvStudents;
        this.tvTests = tvTests;
        this.tvUserName = tvUserName;
        this.viewPager = viewPager;
    }
}
