package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Has no bind or inflate, so no layout of its own. Built by hand in ActivityTestBinding.inflate
 * from the R.id.quesCount view of activity_test, a ConstraintLayout holding pieChart, tvCorrect,
 * tvCorrectCount, tvIncorrect, tvIncorrectCount, tvMarked, tvMarkedText, tvUnattempted and
 * tvUnattemptedCount.
 */
public final class QuesCountBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Only the root is kept. The child views are checked by the caller.
     */
    public QuesCountBinding(ConstraintLayout rootView, PieChart pieChart, TextView tvCorrect, TextView tvCorrectCount, TextView tvIncorrect, TextView tvIncorrectCount, TextView tvMarked, TextView tvMarkedText, TextView tvUnattempted, TextView tvUnattemptedCount) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
