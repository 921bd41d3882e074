/*
 * Drives TestActivity through a graded exam and a practice test. start builds the activity from an
 * intent and waits for its question adapter; page flips the ViewPager and returns the inflated
 * page. Tests click options, type answers and read the dialogs, toasts and intents that follow.
 * The @Before hook stubs media, starts the backend and caches user 101, so every test runs signed
 * in. askAiSheet presets the free-question counter before opening the discuss sheet.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.StandInBackend;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Before
    public void signIn() throws Exception {
        // Every sound reports a 300 ms duration, so the activity's MediaPlayer calls can prepare
        // under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(300, 0));
        StandInBackend.start();
        new UserCacheManager(RuntimeEnvironment.getApplication())
                .saveUserData(new Gson().fromJson("{\"userId\":101,\"token\":\"tok-asha-101\"}", UserData.class));
    }

    private TestActivity start(Intent intent) throws Exception {
        TestActivity test = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
        StandInBackend.await(() -> test.questionAdapter != null);
        return test;
    }

    private View page(TestActivity test, int position) {
        // Jumps to the page without smooth scrolling. Idling the main looper then lets the pager
        // build the page before it is looked up in viewsByPosition.
        test.viewPager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return test.questionAdapter.viewsByPosition.get(position);
    }

    @Test
    public void examIsGradedByTheBackendAndTheResultScreenShowsTheScore() throws Exception {
        TestActivity test = start(new Intent().putExtra("quizId", "501"));
        // Quiz 501: option B on page 0; page 1 is left blank, which is the one "not attempted"
        // checked below.
        page(test, 0).findViewById(R.id.llOptionBLayout).performClick();
        ((EditText) page(test, 2).findViewById(R.id.etAnswer)).setText(" ambedkar ");
        ((EditText) page(test, 3).findViewById(R.id.etAnswer)).setText("12");
        ((EditText) page(test, 4).findViewById(R.id.etAnswer)).setText("1947");
        page(test, 4).findViewById(R.id.cvSubmit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandInBackend.await(test::isFinishing);

        Intent result = shadowOf(test).getNextStartedActivity();
        assertEquals(TestResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("501", result.getStringExtra("quizId"));
        // The result screen is built from the started intent, so it receives quiz id 501 and loads
        // the score itself.
        TestResultActivity screen = Robolectric.buildActivity(TestResultActivity.class, result).setup().get();
        TextView score = screen.findViewById(R.id.tvScore);
        StandInBackend.await(() -> score.length() > 0);
        assertEquals("10 / 14", score.getText().toString());
        assertEquals("1 not attempted", ((TextView) screen.findViewById(R.id.tvUnattempted)).getText().toString());
    }

    @Test
    public void cancellingTheSubmitDialogKeepsTheTestOpenWithItsSubmitLabel() throws Exception {
        TestActivity test = start(new Intent().putExtra("quizId", "501"));
        page(test, 4).findViewById(R.id.cvSubmit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only dismisses the dialog; nothing is submitted.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(test.isFinishing());
        assertEquals("Submit test", test.questionAdapter.submitButton.getText().toString());
    }

    @Test
    public void practiceTestChecksEachAnswerWithStreakToastsAndACountdown() throws Exception {
        // Practice mode is selected by the flag and chapter 112 instead of a quiz id.
        TestActivity test = start(new Intent().putExtra("isFromPracticeTest", true).putExtra("ChapterIdPracticeTest", "112"));
        shadowOf(Looper.getMainLooper()).idle();
        View first = page(test, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvCountDownTimer).getVisibility());

        first.findViewById(R.id.llOptionBLayout).performClick();
        QuizQuestion right = test.questions.get(0);
        // 5 marks a right answer and 55 a wrong one, the same codes the pager's grader sets.
        assertEquals(5, right.getAttemptStatus());
        assertEquals("Correct!", right.correctText);
        // Each checked answer shows one toast, so the count grows by one per click.
        assertEquals(1, ShadowToast.shownToastCount());
        page(test, 1).findViewById(R.id.llOptionBLayout).performClick();
        assertEquals(55, test.questions.get(1).getAttemptStatus());
        assertEquals(2, ShadowToast.shownToastCount());
        page(test, 2).findViewById(R.id.llOptionBLayout).performClick();
        assertEquals("Hidden Genius", test.questions.get(2).correctText);
        // The toast's heading shows the question's correctText.
        assertEquals("Hidden Genius", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.tvHeadingInspirationToast)).getText().toString());
        assertEquals("2 correct, 1 wrong", test.binding.tvCorrectIncorrect.getText().toString());

        // The last question's countdown runs out: the question ends and its answer shows.
        page(test, 3);
        // Advances 61 seconds of main-looper time with no answer given, so the countdown ends and
        // question 9104 is recorded as answered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(test.answeredQuestions.containsKey("9104"));
    }

    private Dialog askAiSheet(int freeQuestionsLeft) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("freeAttemptsForAi", freeQuestionsLeft).apply();
        TestActivity test = start(new Intent().putExtra("quizId", "501"));
        page(test, 0).findViewById(R.id.cvDiscuss).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Asking from the sheet sends the current question's text to the chat screen.
        sheet.findViewById(R.id.tvAskQues).performClick();
        return sheet;
    }

    @Test
    public void askingAiAboutAQuestionUsesAFreeQuestionAndOpensTheChatWithIt() throws Exception {
        Dialog sheet = askAiSheet(15);
        // The chat intent is read from the application's shadow, not the activity's.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AskValmerixAi.class.getName(), chat.getComponent().getClassName());
        assertEquals("Which article of the Constitution abolishes untouchability", chat.getStringExtra("question"));
        // 15 free questions minus the one just used leaves 14, both on the label and in the
        // preferences.
        assertEquals("14 Free Questions Available", ((TextView) sheet.findViewById(R.id.tvFreeQuestions)).getText().toString());
        assertEquals(14, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getInt("freeAttemptsForAi", 0));
    }

    @Test
    public void withNoFreeQuestionLeftAskingOpensThePlans() throws Exception {
        // With 0 free questions left, asking opens the payment screen instead of the chat.
        askAiSheet(0);
        assertEquals(PaymentBaseActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }
}
