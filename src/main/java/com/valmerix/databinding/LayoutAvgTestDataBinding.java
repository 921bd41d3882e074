package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the ll_avgTestData LinearLayout of layout/activity_test_detail_table.xml. Built by hand in
 * TestDetailTableActivity, which also checks mCardViewStudents inside it without keeping it.
 */
public final class LayoutAvgTestDataBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvAvgAccuracy;
    @NonNull
    public final TextView tvAvgTime;
    @NonNull
    public final TextView tvQuestions;
    @NonNull
    public final TextView tvStudent;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public LayoutAvgTestDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAvgAccuracy,
            @NonNull TextView tvAvgTime, @NonNull TextView tvQuestions,
            @NonNull TextView tvStudent) {
        this.rootView = rootView;
        this.tvAvgAccuracy = tvAvgAccuracy;
        this.tvAvgTime = tvAvgTime;
        this.tvQuestions = tvQuestions;
        this.tvStudent = tvStudent;
    }
}
