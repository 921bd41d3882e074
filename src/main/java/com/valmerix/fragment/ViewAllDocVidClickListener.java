package com.valmerix.fragment;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;

/** Shows all the documents and videos found: their tab. */
public class ViewAllDocVidClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        SearchResultActivity.switchTab(2);
    }
}
