package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

/** The course-picking screen's views: the proceed button shown once a course is picked. */
public final class JoinNewCourseBinding implements ViewBinding {
    public final View rootView;
    public final Button proceedButton;

    public JoinNewCourseBinding(View rootView, Button proceedButton) {
        this.rootView = rootView;
        this.proceedButton = proceedButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static JoinNewCourseBinding bind(View rootView) {
        return new JoinNewCourseBinding(rootView, rootView.findViewById(ViewIds.proceedButton));
    }
}
