package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand by AnalysisFragment from the {@code R.id.noDataAnalysis} ConstraintLayout of
 * fragment_analysis_new, which holds ivEmpty, tvNoEnoughData, tvDescription and the
 * tvContinueLearning link. No layout of its own: the class has no bind or inflate.
 */
public final class NoDataAnalysisBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvContinueLearning;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * ivEmpty is checked by the caller but not kept. The caller passes 2 as layoutVariant; only
     * this one layout uses the class, so the value is not kept either.
     */
    public NoDataAnalysisBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
            @NonNull TextView tvContinueLearning, int layoutVariant) {
        this.rootView = rootView;
        this.tvContinueLearning = tvContinueLearning;
    }
}
