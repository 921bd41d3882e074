/*
 * Keeps a question's selected answer in step with an answer field: after every edit, the field's
 * whole text, trimmed, replaces the stored answer. The other two TextWatcher callbacks do nothing.
 */
package com.valmerix.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valmerix.datamodels.QuizQuestion;

/** What the user types in a text or number question is its selected answer. */
final class AnswerTextWatcher implements TextWatcher {
    private final QuizQuestion question;
    private final EditText answer;

    AnswerTextWatcher(QuizQuestion question, EditText answer) {
        this.question = question;
        this.answer = answer;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming stores "  42 " as "42"; a field that is cleared or holds only spaces stores an
        // empty string.
        question.setSelectedAnswer(s.toString().trim());
    }
}
