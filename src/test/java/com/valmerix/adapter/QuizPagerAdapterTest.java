/*
 * Grades stored answers through QuizPagerAdapter. graded builds a one-question quiz from JSON with
 * a given type, correct answer and selected answer, then constructs the adapter and instantiates
 * page 0, which grades the stored answer. status returns the attempt status, 5 for right and 55
 * for wrong.
 */
package com.valmerix.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.opencalculator.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A timed test grades an answer given earlier as soon as its page is built, by its question's type. */
@RunWith(RobolectricTestRunner.class)
public class QuizPagerAdapterTest {
    /**
     * Any set-up activity serves as the adapter's context for inflating pages.
     */
    private final Activity activity = Robolectric.setupActivity(MainActivity.class);

    @Before
    public void sounds() {
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    private QuizQuestion graded(int type, String correct, String selected) {
        // Each question is worth 4 marks for a right answer and loses 1 for a wrong one.
        QuizQuestion question = new Gson().fromJson("{\"questionId\":\"1\",\"questionType\":" + type
                + ",\"question\":\"Q\",\"optionA\":\"a\",\"optionB\":\"b\",\"optionC\":\"c\",\"correctAnswer\":\""
                + correct + "\",\"selectedAnswer\":\"" + selected + "\",\"correctMarks\":\"4\",\"negativeMarks\":\"1\"}",
                QuizQuestion.class);
        // The question list is wrapped in an ArrayList because List.of returns an immutable list.
        QuizPagerAdapter adapter = new QuizPagerAdapter(false, activity, new ArrayList<>(List.of(question)), true,
                "501", false, new HashMap<>(), false, false, null);
        // Grading happens when the page is built; no click is needed.
        adapter.instantiateItem(new FrameLayout(activity), 0);
        return question;
    }

    private int status(int type, String correct, String selected) {
        return graded(type, correct, selected).getAttemptStatus();
    }

    @Test
    public void choiceTextAndNumberAnswersAreGradedRightOrWrong() {
        // Type 1 ignores case; type 2 needs the full letter set, so "A" for "AC" is wrong; type 3
        // trims spaces and ignores case; type 4 compares numbers, so 12.0 equals 12.
        assertEquals(5, status(1, "B", "b"));
        assertEquals(55, status(1, "B", "C"));
        assertEquals(5, status(2, "AC", "ac"));
        assertEquals(55, status(2, "AC", "A"));
        assertEquals(5, status(3, "Ambedkar", " ambedkar "));
        assertEquals(55, status(3, "Ambedkar", "Nehru"));
        assertEquals(5, status(4, "12", "12.0"));
        assertEquals(55, status(4, "12", "13"));
    }

    @Test
    public void rangeAnswerIsRightFromItsLowerToItsUpperBound() {
        // Type 5 stores "lower,upper"; both bounds count as right, and 1944 or 1948 just outside
        // are wrong.
        assertEquals(5, status(5, "1945,1947", "1945"));
        assertEquals(5, status(5, "1945,1947", "1947"));
        assertEquals(55, status(5, "1945,1947", "1948"));
        assertEquals(55, status(5, "1945,1947", "1944"));
    }

    @Test
    public void rightAnswerEarnsTheCorrectMarksAndWrongOneLosesTheNegativeMarks() {
        // A right answer earns +4.0 and a wrong one −1.0, from correctMarks and negativeMarks.
        assertEquals(4.0, graded(4, "12", "12").getMarksObtained(), 0);
        assertEquals(-1.0, graded(4, "12", "7").getMarksObtained(), 0);
    }
}
