package com.valmerix.fragment;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;

/** The contents title's arrow: the documents and videos tab. */
public class ContentArrowClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        SearchResultActivity.switchTab(2);
    }
}
