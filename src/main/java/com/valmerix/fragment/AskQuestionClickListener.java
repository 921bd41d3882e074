package com.valmerix.fragment;

import android.view.View;

/** "Ask your question": posts the searched text as a question on the content. */
public class AskQuestionClickListener implements View.OnClickListener {
    public final QuestionSearchResultFragment fragment;

    public AskQuestionClickListener(QuestionSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        QuestionSearchResultFragment.discussContent(fragment);
    }
}
