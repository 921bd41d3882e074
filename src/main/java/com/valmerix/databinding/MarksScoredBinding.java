package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.google.android.play.core.assetpacks.b0;

/**
 * Two layouts share this binding, and layoutVariant records which one it holds.
 * <ul>
 * <li>Variant 0, built by inflate: layout {@code marks_scored.xml}, a ConstraintLayout root with
 * tvHeading, tvMessage, tvOk, tvSubheading and tvType (the badge bottom sheet of
 * StreakDetailActivityNew).</li>
 * <li>Variant 1, built by hand in FragmentLearnBinding.inflate from the R.id.streakActivation view
 * of fragment_learn: a LinearLayout root. Only the root is kept; its text fields are null.</li>
 * </ul>
 */
public final class MarksScoredBinding implements ViewBinding {
    // Which of the merged layouts this binding holds; decides the type of the root view.
    public final int layoutVariant;

    public final ViewGroup rootLayout;

    public final TextView tvHeading;

    public final TextView tvSubheading;

    public final View tvMessage;

    public final View tvOk;

    public final View tvType;

    private MarksScoredBinding(ConstraintLayout rootLayout, TextView tvHeading, TextView tvMessage, TextView tvOk, TextView tvSubheading, TextView tvType) {
        this.layoutVariant = 0;
        this.rootLayout = rootLayout;
        this.tvHeading = tvHeading;
        this.tvMessage = tvMessage;
        this.tvOk = tvOk;
        this.tvSubheading = tvSubheading;
        this.tvType = tvType;
    }

    /**
     * Variant 1. The card, progress and text views are checked by the caller but not kept.
     */
    public MarksScoredBinding(LinearLayout rootLayout, CardView cvStreakActivation, RelativeLayout llStreakProgress, ProgressBar pbStreakActivation, RelativeLayout rlStreakActivation, TextView tvStreakDays, TextView tvStreakTitle, TextView tvTimeRemaining) {
        this.layoutVariant = 1;
        this.rootLayout = rootLayout;
        this.tvHeading = null;
        this.tvMessage = null;
        this.tvOk = null;
        this.tvSubheading = null;
        this.tvType = null;
    }

    public static MarksScoredBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must attach getRoot() itself.
        View inflate = layoutInflater.inflate(R.layout.marks_scored, null, false);
        int i = R.id.tvHeading;
        TextView tvHeading = (TextView) b0.h(i, inflate);
        if (tvHeading != null) {
            i = R.id.tvMessage;
            TextView tvMessage = (TextView) b0.h(i, inflate);
            if (tvMessage != null) {
                i = R.id.tvOk;
                TextView tvOk = (TextView) b0.h(i, inflate);
                if (tvOk != null) {
                    i = R.id.tvSubheading;
                    TextView tvSubheading = (TextView) b0.h(i, inflate);
                    if (tvSubheading != null) {
                        i = R.id.tvType;
                        TextView tvType = (TextView) b0.h(i, inflate);
                        if (tvType != null) {
                            return new MarksScoredBinding((ConstraintLayout) inflate, tvHeading, tvMessage, tvOk, tvSubheading, tvType);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        switch (this.layoutVariant) {
            case 1:
                return (LinearLayout) this.rootLayout;
            default:
                return (ConstraintLayout) this.rootLayout;
        }
    }
}
