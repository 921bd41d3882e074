package com.valmerix.fragment;

import com.valmerix.callback.ItemClickCallback;

/** The content rows of the question search results. */
public class TakeQuizListener implements ItemClickCallback {
    public final QuestionSearchResultFragment fragment;

    public TakeQuizListener(QuestionSearchResultFragment fragment) {
        this.fragment = fragment;
    }
}
