/*
 * Toggles a card that tells the question's positive marking: each tap rewrites the text and flips
 * the card between shown and gone.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmerix.datamodels.QuizQuestion;

/** Tapping a question's "+x" tells what a right answer earns. */
final class MarksIncrementClick implements View.OnClickListener {
    private final TextView marksText;
    private final QuizQuestion question;
    private final CardView marksCard;

    MarksIncrementClick(TextView marksText, QuizQuestion question, CardView marksCard) {
        this.marksText = marksText;
        this.question = question;
        this.marksCard = marksCard;
    }

    @Override
    public void onClick(View view) {
        // Example: correct marks of 4 give +4 marks for a correct answer. The text is set before
        // the flip, so it is current whenever the card shows.
        marksText.setText("+" + question.getCorrectMarks() + " marks for a correct answer");
        marksCard.setVisibility(marksCard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
