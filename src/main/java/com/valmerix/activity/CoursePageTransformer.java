package com.valmerix.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Fades a course page in as it slides to the centre and out as it leaves. */
public class CoursePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
