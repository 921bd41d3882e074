/*
 * Opens a Report dialog for a forum reply that lists AppConstants.reportTypes as single choices.
 * Its Report button hands the user cache, the question id as text and the activity to
 * ForumReportClickListener.
 */
package com.valmerix.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.AnsweredQuestion;
import com.valmerix.util.ForumReportClickListener;

/** A reply's "more" button offers to report it, for one of the report reasons. */
public final class ReplyMoreClickListener implements View.OnClickListener {
    private final ReplyAdapter adapter;
    private final AnsweredQuestion answeredQuestion;

    public ReplyMoreClickListener(ReplyAdapter adapter, AnsweredQuestion answeredQuestion) {
        this.adapter = adapter;
        this.answeredQuestion = answeredQuestion;
    }

    @Override
    public void onClick(View view) {
        // The -1 starts with no reason picked, and the null item listener leaves a pick only
        // marked in the list; Cancel just closes the dialog.
        new AlertDialog.Builder(adapter.activity)
                .setTitle("Report")
                .setSingleChoiceItems(AppConstants.reportTypes, -1, null)
                .setPositiveButton("Report", new ForumReportClickListener(adapter.userCacheManager,
                        String.valueOf(answeredQuestion.getQuestionId()), adapter.activity))
                .setNegativeButton("Cancel", null)
                .show();
    }
}
