package com.valmerix.fragment;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;

/** The tests title's arrow: the tests tab. */
public class TestArrowClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        SearchResultActivity.switchTab(3);
    }
}
