/*
 * Drives the ask-AI flow under Robolectric. setUp signs in user 101 through UserCacheManager and
 * builds a shown bottom sheet holding the views that AskAiClickListener and the assertions look up
 * by id. A separate counter TextView receives the free-question text. The ask helper fills the
 * sheet's input, fires a new listener and returns whatever screen it started. The open helper
 * builds AskValmerixAi from that intent and waits on StandInBackend until the loader is hidden.
 * The free-question count lives in the default SharedPreferences under freeAttemptsForAi, so tests
 * that change it write to the same store the listener reads.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.StandInBackend;
import com.valmerix.adapter.CourseAdapter;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.AskAiClickListener;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AskValmerixAiTest {
    /**
     * setUp runs before every test, so each test gets a fresh host activity, sheet, counter and
     * cache object.
     */
    private AppCompatActivity host;
    private UserCacheManager cache;
    private SharedPreferences prefs;
    private BottomSheetDialog sheet;
    private TextView counter;

    @Before
    public void setUp() throws Exception {
        // Started first, so the user save and the activities built below have a backend to call.
        StandInBackend.start();
        cache = new UserCacheManager(RuntimeEnvironment.getApplication());
        cache.saveUserData(new Gson().fromJson("{\"userId\":101,\"token\":\"tok-asha-101\"}", UserData.class));
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        host = Robolectric.setupActivity(AppCompatActivity.class);
        sheet = new BottomSheetDialog(host);
        LinearLayout content = new LinearLayout(host);
        // The sheet must hold these ids before ask runs, because ask and the assertions find the
        // input, tvAskQues and tvAccess through sheet.findViewById.
        for (int id : new int[] {R.id.tvTitle, R.id.tvAskQues, R.id.tvAccess}) {
            TextView view = new TextView(host);
            view.setId(id);
            content.addView(view);
        }
        EditText input = new EditText(host);
        input.setId(R.id.etUserInput);
        content.addView(input);
        sheet.setContentView(content);
        sheet.show();
        // The counter is never attached to a layout; it only receives the text the listener
        // writes, such as the count left after an ask.
        counter = new TextView(host);
    }

    /** Types the question on the ask sheet and taps ask; returns the screen it started, if any. */
    private Intent ask(String question) {
        ((EditText) sheet.findViewById(R.id.etUserInput)).setText(question);
        // A null view is passed as the clicked view, and a new listener is built for each ask.
        new AskAiClickListener(sheet, cache, prefs, host, counter).onClick(null);
        // Returns null when the listener started nothing, as with a rejected question.
        return shadowOf(host).getNextStartedActivity();
    }

    private static AskValmerixAi open(Intent intent) throws Exception {
        AskValmerixAi chat = Robolectric.buildActivity(AskValmerixAi.class, intent).setup().get();
        // A hidden loader marks the end of the backend reply; asserting on the answer views before
        // this would race it.
        StandInBackend.await(() -> chat.binding.loadingView.getVisibility() == View.GONE);
        return chat;
    }

    @Test
    public void anAskedQuestionIsAnsweredFromItAsText() throws Exception {
        // The trailing question marks are expected to be dropped from the question extra, and the
        // count goes from the default of 15 down to 14.
        Intent intent = ask("What does the Constitution say about Parliament??");
        assertEquals(AskValmerixAi.class.getName(), intent.getComponent().getClassName());
        assertEquals("What does the Constitution say about Parliament", intent.getStringExtra("question"));
        assertEquals(14, prefs.getInt("freeAttemptsForAi", 15));
        assertEquals("14 Free Questions Available", counter.getText().toString());

        AskValmerixAi chat = Robolectric.buildActivity(AskValmerixAi.class, intent).setup().get();
        // Before the backend replies, the loader shows its first step.
        assertEquals("Understanding your question", chat.binding.loadingText.getText().toString());
        StandInBackend.await(() -> chat.binding.loadingView.getVisibility() == View.GONE);

        assertEquals(View.VISIBLE, chat.binding.tvAnswer.getVisibility());
        assertEquals(View.GONE, chat.binding.wvAnswer.getVisibility());
        String answer = chat.binding.tvAnswer.getText().toString();
        // The expected answer opens by echoing words of the question, lower-cased and
        // comma-separated, with some words such as the and say left out.
        assertTrue(answer, answer.startsWith("Your question on what, does, constitution, about, parliament"));
        assertTrue(answer, answer.contains("The Constitution") && answer.contains("Parliament."));
    }

    @Test
    public void aQuizQuestionsSolutionWithStepsGoesToTheWebView() throws Exception {
        // With quizId and quesId present, the answer is expected as HTML in the web view instead
        // of plain text.
        Intent intent = new Intent(host, AskValmerixAi.class)
                .putExtra("question", "Which article abolishes untouchability?")
                .putExtra("quizId", "501").putExtra("quesId", "1");
        AskValmerixAi chat = open(intent);
        assertEquals(View.GONE, chat.binding.tvAnswer.getVisibility());
        assertEquals(View.VISIBLE, chat.binding.wvAnswer.getVisibility());
        // Reads the HTML last passed to loadDataWithBaseURL; the ordered list holds the solution's
        // steps.
        String page = shadowOf(chat.binding.wvAnswer).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("The answer is <b>Article 17</b>") && page.contains("<ol><li>"));
    }

    @Test
    public void theLoaderStepsFollowEachOther() throws Exception {
        // Built with no extras, so only the timed loader text is checked.
        AskValmerixAi chat = Robolectric.buildActivity(AskValmerixAi.class).setup().get();
        // Each 5500 ms of main-looper time moves the loader one step: Understanding your question,
        // then Gathering information, then Writing your answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertEquals("Gathering information", chat.binding.loadingText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertEquals("Writing your answer", chat.binding.loadingText.getText().toString());
    }

    @Test
    public void theLastFreeQuestionLocksTheSheetAndTheNextAskGoesToThePlans() {
        // A question this short is rejected: no screen starts, so ask returns null, and a toast
        // asks for a fuller question.
        assertEquals(null, ask("Too short?????"));
        assertEquals(host.getString(R.string.please_explain_your_question), ShadowToast.getTextOfLatestToast());

        // commit is used instead of apply so the stored 1 is in place before the next ask. With
        // one attempt left, that ask uses it: the count reaches 0, the input hides, the access
        // note shows and the counter reads 15/15 asked.
        prefs.edit().putInt("freeAttemptsForAi", 1).commit();
        ask("Who presided over the Constituent Assembly");
        assertEquals(0, prefs.getInt("freeAttemptsForAi", 15));
        assertEquals(View.GONE, sheet.findViewById(R.id.etUserInput).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tvAccess).getVisibility());
        assertEquals("Upgrade to Infinity", ((TextView) sheet.findViewById(R.id.tvAskQues)).getText().toString());
        assertEquals("15/15 Free Questions Asked", counter.getText().toString());

        // With 0 left, the same question opens the plans screen with bundleId 0 instead of the
        // chat.
        Intent plans = ask("Who presided over the Constituent Assembly");
        assertEquals(PaymentBaseActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals(0, plans.getIntExtra("bundleId", -1));
    }

    @Test
    public void theAnswerIsCopiedAndTheLinksAndBackWork() throws Exception {
        AskValmerixAi chat = open(ask("How did the Freedom Struggle reach Dandi"));
        // A long press opens a popup menu, and its copy item is invoked directly through the
        // shadow's click listener.
        chat.binding.tvAnswer.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_copy));
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(chat.binding.tvAnswer.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Each link button is expected to start an activity whose data string is checked, except
        // tvAskQues, which here only shows the please_install toast.
        chat.binding.exploreCourse.performClick();
        assertEquals("mailto:support@mail.example", shadowOf(chat).getNextStartedActivity().getDataString());
        chat.binding.tvShareAi.performClick();
        assertEquals("https://api.whatsapp.com/send?phone=0000000000", shadowOf(chat).getNextStartedActivity().getDataString());
        chat.binding.tvAskQues.performClick();
        assertEquals(chat.getString(R.string.please_install), ShadowToast.getTextOfLatestToast());
        chat.binding.attemptTest.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());

        // Back is expected to finish with RESULT_OK and result_key set to true.
        chat.binding.ivBackButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(chat).getResultCode());
        assertTrue(shadowOf(chat).getResultIntent().getBooleanExtra("result_key", false));
    }

    /** Attempt a test opens the search screen: the backend's categories, then the device's copy. */
    @Test
    public void attemptATestShowsTheExploreCategoriesKeptOnTheDevice() throws Exception {
        AskValmerixAi chat = open(ask("How did the Freedom Struggle reach Dandi"));
        chat.binding.attemptTest.performClick();
        Intent search = shadowOf(chat).getNextStartedActivity();
        // The first SearchActivity fetches categories from the backend and stores a call date; its
        // single category title is checked.
        RecyclerView first = (RecyclerView) Robolectric.buildActivity(SearchActivity.class, search).setup().get().binding.rvPopularExam;
        StandInBackend.await(() -> first.getAdapter() != null);
        assertEquals("Civil services", ((CourseAdapter) first.getAdapter()).getItems().get(0).getTitle());
        assertEquals(1, first.getAdapter().getItemCount());
        assertNotNull(prefs.getString("EXPLORESCREENCATEGORY_API_CALL_DATE", null));

        // A second instance has its adapter at once, with no wait, and shows the one category from
        // the copy the first instance saved.
        RecyclerView again = (RecyclerView) Robolectric.buildActivity(SearchActivity.class, search).setup().get().binding.rvPopularExam;
        assertEquals(1, again.getAdapter().getItemCount());
    }
}
