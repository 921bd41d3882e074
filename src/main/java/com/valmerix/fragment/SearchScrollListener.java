/*
 * Puts the soft keyboard away while the question search results scroll.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.util.CommonUtil;

/** Scrolling the results puts the keyboard away. */
public class SearchScrollListener implements View.OnScrollChangeListener {
    public final QuestionSearchResultFragment fragment;

    public SearchScrollListener(QuestionSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Runs on every scroll change, however small. When the fragment's activity field is null,
        // nothing happens.
        if (fragment.activity != null) {
            CommonUtil.Companion.hideKeyboard(fragment.activity, view);
        }
    }
}
