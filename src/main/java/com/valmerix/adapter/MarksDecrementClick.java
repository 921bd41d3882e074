/*
 * Toggles a card that tells the question's negative marking: each tap rewrites the text and flips
 * the card between shown and gone.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valmerix.datamodels.QuizQuestion;

/** Tapping a question's "-y" tells what a wrong answer costs. */
final class MarksDecrementClick implements View.OnClickListener {
    private final TextView marksText;
    private final QuizQuestion question;
    private final CardView marksCard;

    MarksDecrementClick(TextView marksText, QuizQuestion question, CardView marksCard) {
        this.marksText = marksText;
        this.question = question;
        this.marksCard = marksCard;
    }

    @Override
    public void onClick(View view) {
        // Example: negative marks of 1 give -1 marks for a wrong answer, and a second tap hides
        // the card again.
        marksText.setText("-" + question.getNegativeMarks() + " marks for a wrong answer");
        marksCard.setVisibility(marksCard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
