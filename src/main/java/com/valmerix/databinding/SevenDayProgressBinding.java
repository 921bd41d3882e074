/*
 * Holds the streak progress block's seven views: the bar, four day markers and the caption. bind
 * checks the six child ids in declaration order: the bar, days 1, 3, 5 and 7, then the caption.
 * The first null aborts with a NullPointerException naming that id, so a partial binding is never
 * returned. The constructor only stores references, and getRoot returns the LinearLayout root.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;

/**
 * Binds layout/seven_day_progress.xml (bind): the week's streak progress bar with the day 1, 3, 5
 * and 7 markers and a caption. latest_achievements.xml includes it with id progress, and
 * LatestAchievementsBinding keeps it as its progress field.
 */
public final class SevenDayProgressBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvDay1;
    @NonNull
    public final TextView tvDay3;
    @NonNull
    public final TextView tvDay5;
    @NonNull
    public final TextView tvDay7;
    @NonNull
    public final TextView tvProgressText;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public SevenDayProgressBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull TextView tvDay1, @NonNull TextView tvDay3,
            @NonNull TextView tvDay5, @NonNull TextView tvDay7, @NonNull TextView tvProgressText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.tvDay1 = tvDay1;
        this.tvDay3 = tvDay3;
        this.tvDay5 = tvDay5;
        this.tvDay7 = tvDay7;
        this.tvProgressText = tvProgressText;
    }

    /**
     * rootView must be the LinearLayout root of seven_day_progress.xml (the included view). A
     * missing view throws with its id's resource name.
     */
    @NonNull
    public static SevenDayProgressBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so after a break it names the first missing view; e.g.
        // R.id.tvDay5 when the bar and days 1 and 3 were found but day 5 was not.
        int id;
        missingId: {
            id = R.id.progressBar;
            // Later checks never run once one fails, so only one missing id is reported even if
            // several are absent.
            ProgressBar progressBar = (ProgressBar) b0.h(id, rootView);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.tvDay1;
            TextView tvDay1 = (TextView) b0.h(id, rootView);
            if (tvDay1 == null) {
                break missingId;
            }
            id = R.id.tvDay3;
            TextView tvDay3 = (TextView) b0.h(id, rootView);
            if (tvDay3 == null) {
                break missingId;
            }
            id = R.id.tvDay5;
            TextView tvDay5 = (TextView) b0.h(id, rootView);
            if (tvDay5 == null) {
                break missingId;
            }
            id = R.id.tvDay7;
            TextView tvDay7 = (TextView) b0.h(id, rootView);
            if (tvDay7 == null) {
                break missingId;
            }
            id = R.id.tvProgressText;
            TextView tvProgressText = (TextView) b0.h(id, rootView);
            if (tvProgressText == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all six children are found; any other
            // root type throws ClassCastException here.
            return new SevenDayProgressBinding((LinearLayout) rootView, progressBar, tvDay1,
                    tvDay3, tvDay5, tvDay7, tvProgressText);
        }
        // Only the break paths reach this line; the success path returns inside the block.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
