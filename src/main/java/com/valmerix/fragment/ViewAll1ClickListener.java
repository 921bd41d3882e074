package com.valmerix.fragment;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;

/** Shows all the courses found: the courses tab. */
public class ViewAll1ClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        SearchResultActivity.switchTab(1);
    }
}
