/*
 * Opens the profile screen of the reply's author, passing the user id as text under user_id;
 * ReplyTextClickListener reuses this for the author name.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.datamodels.AnsweredQuestion;

/** A tap on a reply's picture opens the profile of the user who replied. */
public class ReplyUserClickListener implements View.OnClickListener {
    private final ReplyAdapter adapter;
    private final AnsweredQuestion answeredQuestion;

    public ReplyUserClickListener(ReplyAdapter adapter, AnsweredQuestion answeredQuestion) {
        this.adapter = adapter;
        this.answeredQuestion = answeredQuestion;
    }

    @Override
    public void onClick(View view) {
        // The screen is named by a string, so a wrong class name shows up only when a tap tries to
        // start it.
        Intent intent = new Intent().setClassName(adapter.activity, "com.valmerix.activity.NewProfileActivity");
        intent.putExtra("user_id", String.valueOf(answeredQuestion.getUserId()));
        adapter.activity.startActivity(intent);
    }
}
