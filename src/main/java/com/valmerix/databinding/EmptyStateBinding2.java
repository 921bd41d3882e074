package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: it is built by hand from the exam banner card
 * (id banner) inside bsd_exam_date.xml, which CourseScreenClickListener inflates. tvViewPlanHdr
 * belongs to another layout that shares this class (read by NonEmptyTextWatcher); nothing builds
 * that one yet, so the exam banner constructor leaves it null.
 */
public final class EmptyStateBinding2 implements ViewBinding {

    /** The root view */
    @NonNull
    public final CardView rootView;
    @NonNull
    public final ImageView ivCatIcon;
    @NonNull
    public final TextView tvExamDay;
    @NonNull
    public final TextView tvExamHour;
    @NonNull
    public final TextView tvExamMin;
    @NonNull
    public final TextView tvExamName;
    @NonNull
    public final TextView tvExamSec;
    /** Null in the exam banner. */
    public final View tvViewPlanHdr;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public EmptyStateBinding2(@NonNull CardView rootView, @NonNull ImageView ivCatIcon,
            @NonNull TextView tvExamDay, @NonNull TextView tvExamHour, @NonNull TextView tvExamMin,
            @NonNull TextView tvExamName, @NonNull TextView tvExamSec) {
        this.rootView = rootView;
        this.ivCatIcon = ivCatIcon;
        this.tvExamDay = tvExamDay;
        this.tvExamHour = tvExamHour;
        this.tvExamMin = tvExamMin;
        this.tvExamName = tvExamName;
        this.tvExamSec = tvExamSec;
        this.tvViewPlanHdr = null;
    }
}
