package com.valmerix.fragment;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;

/** The courses title's arrow: the courses tab. */
public class CourseArrowClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        SearchResultActivity.switchTab(1);
    }
}
