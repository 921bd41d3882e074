package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;

/**
 * Binds layout/streak_completed.xml (bind): a LinearLayout root with the ConstraintLayout
 * clStreakCompleted (hidden until the day's streak is done), which holds tvStreakDays and
 * tvStreakMinutes. Included as {@code R.id.llStreakCompleted} by fragment_analysis_new. The
 * fragment also binds that layout's {@code R.id.streakProgress}, the LinearLayout that holds both
 * streak includes, with this class and drops the result; bind then finds the first view of each id
 * under it.
 */
public final class StreakCompletedBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout clStreakCompleted;
    @NonNull
    public final TextView tvStreakDays;
    @NonNull
    public final TextView tvStreakMinutes;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public StreakCompletedBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clStreakCompleted, @NonNull TextView tvStreakDays,
            @NonNull TextView tvStreakMinutes) {
        this.rootView = rootView;
        this.clStreakCompleted = clStreakCompleted;
        this.tvStreakDays = tvStreakDays;
        this.tvStreakMinutes = tvStreakMinutes;
    }

    /**
     * rootView must be a LinearLayout: the root of streak_completed.xml or a LinearLayout that
     * contains it. A missing view throws with its id's resource name.
     */
    @NonNull
    public static StreakCompletedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clStreakCompleted;
            ConstraintLayout clStreakCompleted = (ConstraintLayout) b0.h(id, rootView);
            if (clStreakCompleted == null) {
                break missingId;
            }
            id = R.id.tvStreakDays;
            TextView tvStreakDays = (TextView) b0.h(id, rootView);
            if (tvStreakDays == null) {
                break missingId;
            }
            id = R.id.tvStreakMinutes;
            TextView tvStreakMinutes = (TextView) b0.h(id, rootView);
            if (tvStreakMinutes == null) {
                break missingId;
            }
            return new StreakCompletedBinding((LinearLayout) rootView, clStreakCompleted,
                    tvStreakDays, tvStreakMinutes);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
