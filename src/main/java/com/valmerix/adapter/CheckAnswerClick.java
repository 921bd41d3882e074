/*
 * Grades one page's answer and restyles that page. The constructor packs the page's five option
 * views into arrays indexed 0 to 4 for A to E. onClick reads the stored selected answer, grades it
 * with isCorrect, and updates state shared across pages on the adapter: timer, streak, answeredMap
 * and sounds. It then recolours the options or the text field, shows the solution and difficulty,
 * and finally tells the page listener.
 */
package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.valmerix.R;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.TapAwareLinearLayout;

/**
 * "Check" on a page: grades the selected answer by the question's type, as the adapter grades a
 * restored answer in timed mode (status 5 and the correct marks when right, 55 and minus the
 * negative marks when wrong, each status written once), counts the streak, plays the sound and
 * shows the toasts, then shows the result, the solution and the difficulty, and locks the page.
 */
final class CheckAnswerClick implements View.OnClickListener {
    private final QuizPagerAdapter adapter;
    private final QuizQuestion question;
    private final TextView check;
    private final LinearLayout practiceLayout;
    private final LinearLayout oneTimeLayout;
    private final LinearLayout answerLayout;
    private final int background;
    private final TapAwareLinearLayout[] options;
    private final TextView[] optionTexts;
    private final TextView[] labels;
    private final TextView[] statuses;
    private final EditText answerText;
    private final LinearLayout solutionLayout;
    private final WebView solutionWebView;
    private final TextView reportButton;
    private final NestedScrollView scrollView;
    private final LinearLayout questionLayout;
    private final TextView solutionText;
    private final TextView difficultyText;

    /**
     * Each array slot i pairs with the letter at index i of "ABCDE" in onClick, so the arguments
     * must be given in A to E order.
     */
    CheckAnswerClick(QuizPagerAdapter adapter, QuizQuestion question, TextView countDown, TextView check,
            LinearLayout practiceLayout, LinearLayout oneTimeLayout, LinearLayout answerLayout,
            TapAwareLinearLayout optionA, TextView optionAText, TextView aText, TapAwareLinearLayout optionB,
            int background, TapAwareLinearLayout optionC, TapAwareLinearLayout optionD, TapAwareLinearLayout optionE,
            TextView optionAStatus, TextView optionBText, TextView bText, TextView optionBStatus,
            TextView optionCText, TextView cText, TextView optionCStatus, TextView optionDText, TextView dText,
            TextView optionDStatus, TextView optionEText, TextView eText, TextView optionEStatus,
            EditText answerText, LinearLayout solutionLayout, WebView solutionWebView, TextView reportButton,
            NestedScrollView scrollView, LinearLayout questionLayout, TextView solutionText, TextView difficultyText) {
        this.adapter = adapter;
        this.question = question;
        this.check = check;
        this.practiceLayout = practiceLayout;
        this.oneTimeLayout = oneTimeLayout;
        this.answerLayout = answerLayout;
        this.background = background;
        this.options = new TapAwareLinearLayout[]{optionA, optionB, optionC, optionD, optionE};
        this.optionTexts = new TextView[]{optionAText, optionBText, optionCText, optionDText, optionEText};
        this.labels = new TextView[]{aText, bText, cText, dText, eText};
        this.statuses = new TextView[]{optionAStatus, optionBStatus, optionCStatus, optionDStatus, optionEStatus};
        this.answerText = answerText;
        this.solutionLayout = solutionLayout;
        this.solutionWebView = solutionWebView;
        this.reportButton = reportButton;
        this.scrollView = scrollView;
        this.questionLayout = questionLayout;
        this.solutionText = solutionText;
        this.difficultyText = difficultyText;
    }

    /** Whether answer is right for question, by its type. */
    static boolean isCorrect(QuizQuestion question, String answer) {
        String correct = question.getCorrectAnswer();
        switch (question.getQuestionType()) {
            // Text answers are compared trimmed and ignoring case, so " Paris " matches "paris".
            case 3:
                return answer.trim().equalsIgnoreCase(correct.trim());
            // Numeric answers are compared as doubles, so "2.50" matches "2.5". Any text that
            // number() rejects counts as 0.0.
            case 4:
                return number(answer) == number(correct);
            // The correct answer must hold "low,high", and both ends are inclusive. With
            // "2.5,3.5", the answers "3" and "3.5" are right and "3.6" is wrong. Without a comma,
            // range[1] throws.
            case 5:
                String[] range = correct.split(",");
                return number(range[0]) <= number(answer) && number(answer) <= number(range[1]);
            // Choice answers must match the whole string ignoring case, so "AC" matches "ac" but
            // not "CA".
            default:
                return answer.equalsIgnoreCase(correct);
        }
    }

    private static double number(String text) {
        // The text is trimmed before parsing, so " 7 " gives 7.0. Anything that CommonUtil does
        // not accept as numeric gives 0.0 instead of throwing.
        return CommonUtil.Companion.isNumeric(text) ? Double.parseDouble(text.trim()) : 0.0;
    }

    @Override
    public void onClick(View view) {
        String answer = question.getSelectedAnswer();
        // An empty answer returns before any state changes, so the countdown keeps running.
        if (TextUtils.isEmpty(answer)) {
            Toast.makeText(adapter.activity, "Please choose an answer first", Toast.LENGTH_SHORT).show();
            return;
        }
        // The adapter's timer is cancelled only once there is an answer to grade.
        if (adapter.countDownTimer != null) {
            adapter.countDownTimer.cancel();
        }
        boolean right = isCorrect(question, answer);
        if (question.getAttemptStatus() != 5 && question.getAttemptStatus() != 55) {
            question.setAttemptStatus(right ? 5 : 55);
        }
        if (right) {
            // Marks are set again on every click, whatever the status is. A correctMarks of "4"
            // gives 4.0, and a negativeMarks of "1" gives -1.0. A mark string that is not a number
            // makes parseDouble throw.
            question.setMarksObtained(Double.parseDouble(question.getCorrectMarks()));
            // answeredMap is keyed by question id. In silent mode a right answer removes the
            // question. Outside silent mode a wrong answer adds it only if it is absent, so the
            // entry stays the same question object.
            if (adapter.silentMode) {
                adapter.answeredMap.remove(question.getQuestionId());
            }
            // The streak is raised before the toast reads it. For example, three right answers and
            // then a wrong one give 1, 2, 3 and then 0.
            adapter.streakCount++;
            adapter.correctSound.start();
            QuizPagerAdapter.showStreakToast(adapter, question);
        } else {
            question.setMarksObtained(0 - Double.parseDouble(question.getNegativeMarks()));
            if (!adapter.silentMode && !adapter.answeredMap.containsKey(question.getQuestionId())) {
                adapter.answeredMap.put(question.getQuestionId(), question);
            }
            adapter.streakCount = 0;
            QuizPagerAdapter.showIncorrectToast(adapter, question);
        }
        int border = right ? R.drawable.green_border : R.drawable.button_rounded_corner_red;
        // Choice types are checked letter by letter, so a multi-letter answer marks every letter
        // it contains. For example, with answer "B", correct answer "D" and a wrong result: B gets
        // the red border and the your-answer status, D gets the green border and the
        // correct-answer status, and the rest get the plain background.
        if (question.getQuestionType() <= 2) {
            String letters = "ABCDE";
            for (int i = 0; i < 5; i++) {
                String letter = letters.substring(i, i + 1);
                boolean chosen = answer.toUpperCase().contains(letter);
                boolean isAnswer = question.getCorrectAnswer().toUpperCase().contains(letter);
                if (chosen || (!right && isAnswer)) {
                    int color = chosen && !right ? adapter.redColor : adapter.greenColor;
                    options[i].setBackgroundResource(chosen ? border : R.drawable.green_border);
                    androidx.privacysandbox.ads.adservices.java.internal.a.m(optionTexts[i], color, labels[i], adapter.blackTypeface, color);
                    statuses[i].setText(chosen ? (right ? R.string.correct_answer_emoji : R.string.your_answer_emoji) : R.string.correct_answer_without_emoji);
                    statuses[i].setVisibility(View.VISIBLE);
                } else {
                    options[i].setBackgroundResource(background);
                }
                // Clearing all five listeners stops any further choice on this page.
                options[i].setOnClickListener(null);
            }
        } else {
            // Text and number types have no options, so only the field is bordered and disabled.
            answerText.setBackgroundResource(border);
            answerText.setEnabled(false);
            answerText.setFocusable(false);
        }
        check.setVisibility(View.GONE);
        practiceLayout.setVisibility(View.VISIBLE);
        oneTimeLayout.setVisibility(View.GONE);
        // Only type 1 keeps answerLayout hidden.
        if (question.getQuestionType() != 1) {
            answerLayout.setVisibility(View.VISIBLE);
        }
        // The solution views appear only when there is solution text; the WebView is used when
        // present, otherwise the plain TextView. The scroll runs 600 ms later on the adapter's
        // handler, after the views just made visible have had time to lay out.
        if (!TextUtils.isEmpty(question.getSolution())) {
            solutionLayout.setVisibility(View.VISIBLE);
            (solutionWebView != null ? solutionWebView : solutionText).setVisibility(View.VISIBLE);
            reportButton.setVisibility(View.VISIBLE);
            adapter.handler.postDelayed(new ScrollToQuestion(scrollView, questionLayout), 600);
        }
        // Difficulty 0 means none is shown.
        if (question.getDifficultyLevel() != 0) {
            difficultyText.setVisibility(View.VISIBLE);
            difficultyText.setText(CommonUtil.Companion.getDifficultyLevelText(question.getDifficultyLevel()));
        }
        // pageListener is optional and is told last, after the page has been updated.
        if (adapter.pageListener != null) {
            adapter.pageListener.onAnswerRevealed();
        }
    }
}
