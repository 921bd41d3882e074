/*
 * Holds the streak card's views: the LinearLayout root, the card, the in-progress row, the bar and
 * two texts. bind checks the five child ids with nested ifs in a fixed order: card, row, bar,
 * count, then minutes. The first null skips the rest and falls through to a single throw naming
 * that id. The constructor is private, so bind is the only way to build one.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.google.android.play.core.assetpacks.b0;

/**
 * Binds layout {@code streak_progress.xml}: a LinearLayout root with the CardView cvStreak, which
 * holds tvStreakCount, the llStreakInProgress row (tvStreakMinutes) and pbStreak. Included as
 * {@code R.id.streakProgress} by activity_streak_details and as {@code R.id.llStreakProgress} by
 * fragment_analysis_new.
 */
public final class StreakProgressBinding implements ViewBinding {
    /**
     * Named rootLayout, not rootView as in the sibling bindings; getRoot returns it.
     */
    public final LinearLayout rootLayout;

    public final CardView cvStreak;

    public final LinearLayout llStreakInProgress;

    public final ProgressBar pbStreak;

    public final TextView tvStreakCount;

    public final TextView tvStreakMinutes;

    private StreakProgressBinding(LinearLayout rootLayout, CardView cvStreak, LinearLayout llStreakInProgress, ProgressBar pbStreak, TextView tvStreakCount, TextView tvStreakMinutes) {
        this.rootLayout = rootLayout;
        this.cvStreak = cvStreak;
        this.llStreakInProgress = llStreakInProgress;
        this.pbStreak = pbStreak;
        this.tvStreakCount = tvStreakCount;
        this.tvStreakMinutes = tvStreakMinutes;
    }

    /**
     * The bound view itself must be a LinearLayout.
     */
    public static StreakProgressBinding bind(View view) {
        // i tracks the id being checked, so after a failed check it names the missing view; e.g.
        // if cvStreak and llStreakInProgress are found but pbStreak is not, the message names
        // R.id.pbStreak.
        int i = R.id.cvStreak;
        CardView cvStreak = (CardView) b0.h(i, view);
        if (cvStreak != null) {
            i = R.id.llStreakInProgress;
            LinearLayout llStreakInProgress = (LinearLayout) b0.h(i, view);
            if (llStreakInProgress != null) {
                i = R.id.pbStreak;
                ProgressBar pbStreak = (ProgressBar) b0.h(i, view);
                if (pbStreak != null) {
                    i = R.id.tvStreakCount;
                    TextView tvStreakCount = (TextView) b0.h(i, view);
                    if (tvStreakCount != null) {
                        i = R.id.tvStreakMinutes;
                        TextView tvStreakMinutes = (TextView) b0.h(i, view);
                        if (tvStreakMinutes != null) {
                            // The root cast happens last, so a root that is not a LinearLayout
                            // passes all five checks and then throws ClassCastException.
                            return new StreakProgressBinding((LinearLayout) view, cvStreak, llStreakInProgress, pbStreak, tvStreakCount, tvStreakMinutes);
                        }
                    }
                }
            }
        }
        // Reached by falling out of any failed if; success returns earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
