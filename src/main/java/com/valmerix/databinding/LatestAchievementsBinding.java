/*
 * Gives typed access to the achievements block of the streak details screen. bind walks the
 * required children of the given root in a fixed order and binds the progress include along the
 * way. It stops at the first id whose b0.h result is null and throws with that id's resource name.
 * If every child is found, it passes them to the constructor, which only stores them; getRoot
 * returns the root LinearLayout.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;

/**
 * Binds layout/latest_achievements.xml (bind): the streak badges (3x, 5x, 7x, each with a locked
 * image and a count), the tests and documents badges, View all, and the week's progress
 * (seven_day_progress.xml included with id progress). activity_streak_details.xml includes it with
 * id latst_achievments.
 */
public final class LatestAchievementsBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout contentBadgesLayout;
    @NonNull
    public final LinearLayout docsBadgeLayout;
    @NonNull
    public final ImageView ivBadge3x;
    @NonNull
    public final ImageView ivBadge3xLocked;
    @NonNull
    public final ImageView ivBadge5x;
    @NonNull
    public final ImageView ivBadge5xLocked;
    @NonNull
    public final ImageView ivBadge7x;
    @NonNull
    public final ImageView ivBadge7xLocked;
    /**
     * A nested binding, not a view. bind creates it from the view with id progress through
     * SevenDayProgressBinding.bind, so callers reach the week's progress views through this field
     * rather than from the root.
     */
    @NonNull
    public final SevenDayProgressBinding progress;
    @NonNull
    public final LinearLayout streakBadgesLayout;
    @NonNull
    public final LinearLayout testsBadgeLayout;
    @NonNull
    public final TextView tvBadge3xCount;
    @NonNull
    public final TextView tvBadge5xCount;
    @NonNull
    public final TextView tvBadge7xCount;
    @NonNull
    public final TextView tvDocsBadgeCount;
    @NonNull
    public final TextView tvDocsBadgeLabel;
    @NonNull
    public final TextView tvTestsBadgeCount;
    @NonNull
    public final TextView tvTestsBadgeLabel;
    @NonNull
    public final TextView tvViewAllBadges;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Takes the root plus 19 child references in field order and stores them without checks, so
     * bind is the path that ensures they are present.
     */
    public LatestAchievementsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentBadgesLayout, @NonNull LinearLayout docsBadgeLayout,
            @NonNull ImageView ivBadge3x, @NonNull ImageView ivBadge3xLocked,
            @NonNull ImageView ivBadge5x, @NonNull ImageView ivBadge5xLocked,
            @NonNull ImageView ivBadge7x, @NonNull ImageView ivBadge7xLocked,
            @NonNull SevenDayProgressBinding progress, @NonNull LinearLayout streakBadgesLayout,
            @NonNull LinearLayout testsBadgeLayout, @NonNull TextView tvBadge3xCount,
            @NonNull TextView tvBadge5xCount, @NonNull TextView tvBadge7xCount,
            @NonNull TextView tvDocsBadgeCount, @NonNull TextView tvDocsBadgeLabel,
            @NonNull TextView tvTestsBadgeCount, @NonNull TextView tvTestsBadgeLabel,
            @NonNull TextView tvViewAllBadges) {
        this.rootView = rootView;
        this.contentBadgesLayout = contentBadgesLayout;
        this.docsBadgeLayout = docsBadgeLayout;
        this.ivBadge3x = ivBadge3x;
        this.ivBadge3xLocked = ivBadge3xLocked;
        this.ivBadge5x = ivBadge5x;
        this.ivBadge5xLocked = ivBadge5xLocked;
        this.ivBadge7x = ivBadge7x;
        this.ivBadge7xLocked = ivBadge7xLocked;
        this.progress = progress;
        this.streakBadgesLayout = streakBadgesLayout;
        this.testsBadgeLayout = testsBadgeLayout;
        this.tvBadge3xCount = tvBadge3xCount;
        this.tvBadge5xCount = tvBadge5xCount;
        this.tvBadge7xCount = tvBadge7xCount;
        this.tvDocsBadgeCount = tvDocsBadgeCount;
        this.tvDocsBadgeLabel = tvDocsBadgeLabel;
        this.tvTestsBadgeCount = tvTestsBadgeCount;
        this.tvTestsBadgeLabel = tvTestsBadgeLabel;
        this.tvViewAllBadges = tvViewAllBadges;
    }

    /**
     * rootView must be the LinearLayout root of latest_achievements.xml (the included view). A
     * missing view throws with its id's resource name.
     */
    @NonNull
    public static LatestAchievementsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the last id
        // assigned, which is exactly the one whose result was null.
        int id;
        // Each break jumps past the return to the throw below. The return at the end is reached
        // only when every check has passed.
        missingId: {
            id = R.id.contentBadgesLayout;
            // The cast runs before the null check, so a view with this id but of another type
            // throws ClassCastException instead of the missing-view error.
            LinearLayout contentBadgesLayout = (LinearLayout) b0.h(id, rootView);
            if (contentBadgesLayout == null) {
                break missingId;
            }
            id = R.id.docsBadgeLayout;
            LinearLayout docsBadgeLayout = (LinearLayout) b0.h(id, rootView);
            if (docsBadgeLayout == null) {
                break missingId;
            }
            id = R.id.ivBadge3x;
            // The locked images are separate views from the badges themselves, and both must
            // exist. A layout with only one of ivBadge3x and ivBadge3xLocked fails at the check
            // for the absent one.
            ImageView ivBadge3x = (ImageView) b0.h(id, rootView);
            if (ivBadge3x == null) {
                break missingId;
            }
            id = R.id.ivBadge3xLocked;
            ImageView ivBadge3xLocked = (ImageView) b0.h(id, rootView);
            if (ivBadge3xLocked == null) {
                break missingId;
            }
            id = R.id.ivBadge5x;
            ImageView ivBadge5x = (ImageView) b0.h(id, rootView);
            if (ivBadge5x == null) {
                break missingId;
            }
            id = R.id.ivBadge5xLocked;
            ImageView ivBadge5xLocked = (ImageView) b0.h(id, rootView);
            if (ivBadge5xLocked == null) {
                break missingId;
            }
            id = R.id.ivBadge7x;
            ImageView ivBadge7x = (ImageView) b0.h(id, rootView);
            if (ivBadge7x == null) {
                break missingId;
            }
            id = R.id.ivBadge7xLocked;
            ImageView ivBadge7xLocked = (ImageView) b0.h(id, rootView);
            if (ivBadge7xLocked == null) {
                break missingId;
            }
            id = R.id.progress;
            // Fetched as a plain View because it is the root of the included seven_day_progress
            // layout, not a widget of its own.
            View progressView = b0.h(id, rootView);
            if (progressView == null) {
                break missingId;
            }
            // Runs before streakBadgesLayout and the later ids are checked. Anything
            // SevenDayProgressBinding.bind throws surfaces first, and the remaining checks do not
            // happen.
            SevenDayProgressBinding progress = SevenDayProgressBinding.bind(progressView);
            id = R.id.streakBadgesLayout;
            LinearLayout streakBadgesLayout = (LinearLayout) b0.h(id, rootView);
            if (streakBadgesLayout == null) {
                break missingId;
            }
            id = R.id.testsBadgeLayout;
            LinearLayout testsBadgeLayout = (LinearLayout) b0.h(id, rootView);
            if (testsBadgeLayout == null) {
                break missingId;
            }
            id = R.id.tvBadge3xCount;
            TextView tvBadge3xCount = (TextView) b0.h(id, rootView);
            if (tvBadge3xCount == null) {
                break missingId;
            }
            id = R.id.tvBadge5xCount;
            TextView tvBadge5xCount = (TextView) b0.h(id, rootView);
            if (tvBadge5xCount == null) {
                break missingId;
            }
            id = R.id.tvBadge7xCount;
            TextView tvBadge7xCount = (TextView) b0.h(id, rootView);
            if (tvBadge7xCount == null) {
                break missingId;
            }
            id = R.id.tvDocsBadgeCount;
            TextView tvDocsBadgeCount = (TextView) b0.h(id, rootView);
            if (tvDocsBadgeCount == null) {
                break missingId;
            }
            id = R.id.tvDocsBadgeLabel;
            TextView tvDocsBadgeLabel = (TextView) b0.h(id, rootView);
            if (tvDocsBadgeLabel == null) {
                break missingId;
            }
            id = R.id.tvTestsBadgeCount;
            TextView tvTestsBadgeCount = (TextView) b0.h(id, rootView);
            if (tvTestsBadgeCount == null) {
                break missingId;
            }
            id = R.id.tvTestsBadgeLabel;
            TextView tvTestsBadgeLabel = (TextView) b0.h(id, rootView);
            if (tvTestsBadgeLabel == null) {
                break missingId;
            }
            id = R.id.tvViewAllBadges;
            TextView tvViewAllBadges = (TextView) b0.h(id, rootView);
            if (tvViewAllBadges == null) {
                break missingId;
            }
            // The root is cast only here, after all 19 children are found. A root that is not a
            // LinearLayout but has every child fails with ClassCastException at this point.
            return new LatestAchievementsBinding((LinearLayout) rootView, contentBadgesLayout,
                    docsBadgeLayout, ivBadge3x, ivBadge3xLocked, ivBadge5x, ivBadge5xLocked,
                    ivBadge7x, ivBadge7xLocked, progress, streakBadgesLayout, testsBadgeLayout,
                    tvBadge3xCount, tvBadge5xCount, tvBadge7xCount, tvDocsBadgeCount,
                    tvDocsBadgeLabel, tvTestsBadgeCount, tvTestsBadgeLabel, tvViewAllBadges);
        }
        // Example: if only tvTestsBadgeLabel is absent, every earlier check passes and id equals
        // R.id.tvTestsBadgeLabel at the break. The message then reads "Missing required view with
        // ID: " followed by a name of the form package:id/tvTestsBadgeLabel. An id unknown to the
        // resources would make getResourceName throw Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        // The same exception type is thrown for every missing view, so only the message tells
        // which id failed.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
