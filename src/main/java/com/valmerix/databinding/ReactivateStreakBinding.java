package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: StreakDetailActivityNew builds it by hand (variant 3)
 * from the view with id reactivateStreak in activity_streak_details.xml, a CardView that holds
 * clReactiveBG, cvStartLarning (a TextView), tvFirstDay and tvSubtext. The fields are typed View
 * because the variants share them; callers cast them (cardRoot to CardView, clReactiveBG to
 * ConstraintLayout, cvStartLarning to TextView).
 */
public final class ReactivateStreakBinding implements ViewBinding {

    /** Which of the merged layouts this binding holds; only variant 3 is built. */
    public final int variant;

    /** The root view; a CardView in variant 3. */
    @NonNull
    public final View cardRoot;
    @NonNull
    public final View clReactiveBG;
    @NonNull
    public final View cvStartLarning;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return cardRoot;
    }

    public ReactivateStreakBinding(@NonNull CardView cardRoot,
            @NonNull ConstraintLayout clReactiveBG, @NonNull TextView cvStartLarning, int variant) {
        this.variant = variant;
        this.cardRoot = cardRoot;
        this.clReactiveBG = clReactiveBG;
        this.cvStartLarning = cvStartLarning;
    }
}
