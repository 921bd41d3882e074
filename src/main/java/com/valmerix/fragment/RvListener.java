package com.valmerix.fragment;

import com.valmerix.callback.ItemClickCallback;

/** The course rows of the question search results. */
public class RvListener implements ItemClickCallback {
    public final QuestionSearchResultFragment fragment;

    public RvListener(QuestionSearchResultFragment fragment) {
        this.fragment = fragment;
    }
}
