/*
 * Handles taps on the five answer options of a quiz page, recording the answer on the QuizQuestion
 * and restyling the option views. OptionClick holds the logic. OptionAClick to OptionEClick only
 * fix the letter and pass in the other four options' views as parallel arrays. In single-choice
 * mode a tap restyles all five options and may trigger the page's check view and a delayed advance
 * through QuizPagerAdapter's handler. In multiple-choice mode a tap toggles only the tapped
 * option.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.util.TapAwareLinearLayout;

/**
 * A tap on an option. A single-choice question takes it as its answer, and when the test checks
 * answers as they come (timed or practice) it is checked at once; a multiple-choice question adds
 * or removes its letter, the letters kept in A to E order.
 */
class OptionClick implements View.OnClickListener {
    private final String letter;
    /**
     * Background resource put back on an option when it is shown as not chosen.
     */
    private final int background;
    /**
     * otherTexts, otherLabels and others are parallel: index i in each refers to the same option,
     * and the loop in onClick walks others.length entries of all three.
     */
    private final TextView[] otherTexts;
    private final TextView[] otherLabels;
    private final TapAwareLinearLayout[] others;
    private final TextView ownText;
    private final TextView ownLabel;
    private final TapAwareLinearLayout own;
    /**
     * The page's check view; a click on it is simulated to grade the answer at once.
     */
    private final TextView check;
    private final QuizPagerAdapter adapter;
    private final QuizQuestion question;
    private final boolean single;

    OptionClick(String letter, int background, TextView[] otherTexts, TextView[] otherLabels, TextView ownText,
            TextView ownLabel, TextView check, QuizPagerAdapter adapter, QuizQuestion question,
            TapAwareLinearLayout[] others, TapAwareLinearLayout own, boolean single) {
        this.letter = letter;
        this.background = background;
        this.otherTexts = otherTexts;
        this.otherLabels = otherLabels;
        this.ownText = ownText;
        this.ownLabel = ownLabel;
        this.check = check;
        this.adapter = adapter;
        this.question = question;
        this.others = others;
        this.own = own;
        this.single = single;
    }

    @Override
    public void onClick(View view) {
        if (single) {
            // The answer is replaced outright, so a single-choice question holds exactly one
            // letter.
            question.setSelectedAnswer(letter);
            for (int i = 0; i < others.length; i++) {
                show(otherTexts[i], otherLabels[i], others[i], false);
            }
            show(ownText, ownLabel, own, true);
            // Order matters: the styling is done before grading, and the advance is queued only
            // after the check click has run.
            if (adapter.timedMode || adapter.silentMode) {
                check.performClick();
                if (adapter.timedMode && adapter.pendingAdvance != null) {
                    // pendingAdvance is read from the adapter at tap time; when it is null, no
                    // advance is posted.
                    adapter.handler.postDelayed(adapter.pendingAdvance, adapter.delayMs);
                }
            }
        } else {
            // A null answer counts as nothing chosen. Upper-casing lets a stored lower-case answer
            // such as ca still match.
            String selected = question.getSelectedAnswer() == null ? "" : question.getSelectedAnswer().toUpperCase();
            // The tap toggles: a letter already in the answer is removed, and any other letter is
            // added.
            boolean chosen = !selected.contains(letter);
            StringBuilder answer = new StringBuilder();
            // Rebuilding over A to E keeps the letters sorted and drops any other character.
            // Example: CA with a tap on B gives ABC, and ABC with a tap on C gives AB.
            for (String each : new String[]{"A", "B", "C", "D", "E"}) {
                if (each.equals(letter) ? chosen : selected.contains(each)) {
                    answer.append(each);
                }
            }
            question.setSelectedAnswer(answer.toString());
            // Only the tapped option is restyled here; the others keep their look.
            show(ownText, ownLabel, own, chosen);
        }
    }

    /**
     * Styles one option as chosen or not. The adapter picks the text's typeface from the option
     * text itself, and the label gets the black or regular typeface.
     */
    private void show(TextView text, TextView label, TapAwareLinearLayout option, boolean chosen) {
        String optionText = String.valueOf(text.getText());
        if (chosen) {
            text.setTypeface(adapter.getAnswerTypeface(optionText));
            label.setTypeface(adapter.blackTypeface);
            androidx.compose.animation.core.h0.m(adapter.activity, R.color.pure_black, label, option, true);
        } else {
            text.setTypeface(QuizPagerAdapter.selectTypeface(adapter, optionText));
            label.setTypeface(adapter.regularTypeface);
            // Only the plain look resets the background, to the resource given to the constructor.
            option.setBackgroundResource(background);
            androidx.compose.animation.core.h0.m(adapter.activity, R.color.default_textview, label, option, false);
        }
    }
}

/**
 * Option A's listener; the other four options go in B, C, D, E order so the three arrays stay
 * aligned.
 */
final class OptionAClick extends OptionClick {
    OptionAClick(int background, int position, TextView optionBText, TextView bText, TextView cText, TextView dText,
            TextView eText, TextView optionCText, TextView optionDText, TextView optionEText, TextView optionAText,
            TextView aText, TextView check, QuizPagerAdapter adapter, QuizQuestion question, TapAwareLinearLayout optionB,
            TapAwareLinearLayout optionC, TapAwareLinearLayout optionD, TapAwareLinearLayout optionE,
            TapAwareLinearLayout optionA, boolean single) {
        super("A", background, new TextView[]{optionBText, optionCText, optionDText, optionEText},
                new TextView[]{bText, cText, dText, eText}, optionAText, aText, check, adapter, question,
                new TapAwareLinearLayout[]{optionB, optionC, optionD, optionE}, optionA, single);
    }
}

/**
 * Option B's listener, with the others in A, C, D, E order.
 */
final class OptionBClick extends OptionClick {
    OptionBClick(int background, int position, TextView optionAText, TextView aText, TextView cText, TextView dText,
            TextView eText, TextView optionCText, TextView optionDText, TextView optionEText, TextView optionBText,
            TextView bText, TextView check, QuizPagerAdapter adapter, QuizQuestion question, TapAwareLinearLayout optionA,
            TapAwareLinearLayout optionC, TapAwareLinearLayout optionD, TapAwareLinearLayout optionE,
            TapAwareLinearLayout optionB, boolean single) {
        super("B", background, new TextView[]{optionAText, optionCText, optionDText, optionEText},
                new TextView[]{aText, cText, dText, eText}, optionBText, bText, check, adapter, question,
                new TapAwareLinearLayout[]{optionA, optionC, optionD, optionE}, optionB, single);
    }
}

/**
 * Option C's listener. Its parameters pair each option's text with its label, unlike A and B, and
 * the arrays come out in A, B, D, E order.
 */
final class OptionCClick extends OptionClick {
    OptionCClick(int background, int position, TextView optionAText, TextView aText, TextView optionBText, TextView bText,
            TextView optionDText, TextView dText, TextView optionEText, TextView eText, TextView optionCText,
            TextView cText, TextView check, QuizPagerAdapter adapter, QuizQuestion question, TapAwareLinearLayout optionA,
            TapAwareLinearLayout optionB, TapAwareLinearLayout optionD, TapAwareLinearLayout optionE,
            TapAwareLinearLayout optionC, boolean single) {
        super("C", background, new TextView[]{optionAText, optionBText, optionDText, optionEText},
                new TextView[]{aText, bText, dText, eText}, optionCText, cText, check, adapter, question,
                new TapAwareLinearLayout[]{optionA, optionB, optionD, optionE}, optionC, single);
    }
}

/**
 * Option D's listener, with the others in A, B, C, E order.
 */
final class OptionDClick extends OptionClick {
    OptionDClick(int background, int position, TextView optionAText, TextView aText, TextView optionBText, TextView bText,
            TextView optionCText, TextView cText, TextView optionEText, TextView eText, TextView optionDText,
            TextView dText, TextView check, QuizPagerAdapter adapter, QuizQuestion question, TapAwareLinearLayout optionA,
            TapAwareLinearLayout optionB, TapAwareLinearLayout optionC, TapAwareLinearLayout optionE,
            TapAwareLinearLayout optionD, boolean single) {
        super("D", background, new TextView[]{optionAText, optionBText, optionCText, optionEText},
                new TextView[]{aText, bText, cText, eText}, optionDText, dText, check, adapter, question,
                new TapAwareLinearLayout[]{optionA, optionB, optionC, optionE}, optionD, single);
    }
}

/**
 * Option E's listener, with the others in A, B, C, D order.
 */
final class OptionEClick extends OptionClick {
    OptionEClick(int background, int position, TextView optionAText, TextView aText, TextView optionBText, TextView bText,
            TextView optionCText, TextView cText, TextView optionDText, TextView dText, TextView optionEText,
            TextView eText, TextView check, QuizPagerAdapter adapter, QuizQuestion question, TapAwareLinearLayout optionA,
            TapAwareLinearLayout optionB, TapAwareLinearLayout optionC, TapAwareLinearLayout optionD,
            TapAwareLinearLayout optionE, boolean single) {
        super("E", background, new TextView[]{optionAText, optionBText, optionCText, optionDText},
                new TextView[]{aText, bText, cText, dText}, optionEText, eText, check, adapter, question,
                new TapAwareLinearLayout[]{optionA, optionB, optionC, optionD}, optionE, single);
    }
}
