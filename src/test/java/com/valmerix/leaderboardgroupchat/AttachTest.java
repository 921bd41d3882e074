/*
 * Tests the pickers a class-group chat uses to attach tests, docs and questions, plus the search
 * screen they lead to, with user 101 signed in before each test. Each activity is built from an
 * intent carrying only extras such as classId. Tab lists fill asynchronously, so tab() polls until
 * a list has rows before reading it. Search shows either a "Showing" header or a "No results"
 * placeholder, and search() returns whichever of the two appeared.
 */
package com.valmerix.leaderboardgroupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AttachTest {

    @Before
    public void signIn() throws Exception {
        ClassGroups.signIn();
    }

    /**
     * setClass points the intent at the requested type, so callers pass only extras. The activity
     * is returned after create, start and resume.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** The list of the picker's first two tabs, once loaded. */
    private static RecyclerView tab(androidx.fragment.app.FragmentActivity activity, int index, int listId) throws Exception {
        // The order of getFragments() is taken as tab order. The wait ends once the tab's view
        // exists and its list has at least one row, or when await runs out of rounds.
        Fragment tab = activity.getSupportFragmentManager().getFragments().get(index);
        ClassGroups.await(() -> tab.getView() != null && ((RecyclerView) tab.getView().findViewById(listId)).getAdapter().getItemCount() > 0);
        return tab.getView().findViewById(listId);
    }

    /**
     * Class 504 lists attempted tests in the first tab and two enrolled tests in the second.
     * Tapping the first attempted test finishes the picker with RESULT_OK.
     */
    @Test
    public void aTestFromEitherTabIsSharedInTheClass() throws Exception {
        AttachTestActivity activity = open(AttachTestActivity.class, new Intent().putExtra("classId", 504));
        assertEquals("Constitution Basics", ClassGroups.name(tab(activity, 0, R.id.rvAttemptedTest), 0));
        assertEquals(2, tab(activity, 1, R.id.rvEnrolledTest).getAdapter().getItemCount());
        ClassGroups.row(tab(activity, 0, R.id.rvAttemptedTest), 0).performClick();
        ClassGroups.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /**
     * For class 501, the docs picker lists two items and then the second tab. Searching "rights"
     * from the keyboard starts the search screen for a result with type 1, the same type search()
     * uses for docs and videos. The question picker lists asked questions, then answered ones.
     */
    @Test
    public void docsAndQuestionsListWhatTheUserViewedSavedAskedAndAnswered() throws Exception {
        AttachContentActivity content = open(AttachContentActivity.class, new Intent().putExtra("classId", 501));
        assertEquals(2, tab(content, 0, R.id.rvContent).getAdapter().getItemCount());
        assertEquals("Directive Principles notes", ClassGroups.name(tab(content, 1, R.id.rvContent), 0));
        ((EditText) content.binding.etSearch).setText("rights");
        ((EditText) content.binding.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = shadowOf(content).getNextStartedActivityForResult().intent;
        assertEquals("rights", search.getStringExtra("query"));
        assertEquals(1, search.getIntExtra("type", 0));

        AttachQuestionActivity questions = open(AttachQuestionActivity.class, new Intent().putExtra("classId", 501));
        assertTrue(ClassGroups.name(tab(questions, 0, R.id.rvQuestions), 0).startsWith("Which article"));
        assertTrue(ClassGroups.name(tab(questions, 1, R.id.rvAnswers), 0).startsWith("Who presides"));
    }

    /**
     * An expired token makes the question search stop loading and show the session-expired message
     * in the placeholder.
     */
    @Test
    public void aRefusedQuestionSearchStopsLoadingAndSaysWhy() throws Exception {
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(
                new Gson().fromJson("{\"userId\":101,\"token\":\"tok-expired\"}", UserData.class));
        ClassAttachSearchActivity activity = open(ClassAttachSearchActivity.class,
                new Intent().putExtra("query", "parliament").putExtra("type", 3).putExtra("classId", 501));
        ClassGroups.await(() -> activity.binding.placeholder.loadingView.getVisibility() == View.GONE);
        assertEquals("Your session has expired. Please sign in again.", activity.binding.placeholder.tvPlaceholder.getText().toString());
    }

    /**
     * Types 1, 2 and 3 select docs/videos, tests and questions, as the expected headers in the
     * next test show.
     */
    private static String search(int type, String query) throws Exception {
        ClassAttachSearchActivity activity = open(ClassAttachSearchActivity.class,
                new Intent().putExtra("query", query).putExtra("type", type).putExtra("classId", 501));
        ClassGroups.await(() -> activity.binding.tvNumber.getText().toString().startsWith("Showing")
                || activity.binding.placeholder.tvPlaceholder.getText().toString().startsWith("No results"));
        return activity.binding.tvNumber.getText().toString().startsWith("Showing") ? activity.binding.tvNumber.getText().toString()
                : activity.binding.placeholder.tvPlaceholder.getText().toString();
    }

    @Test
    public void searchFindsDocsTestsAndQuestions() throws Exception {
        assertEquals("Showing 1 docs/videos for: rights", search(1, "rights"));
        assertEquals("Showing 1 tests for: freedom", search(2, "freedom"));
        assertEquals("Showing 1 questions for: parliament", search(3, "parliament"));
        assertEquals("No results found", search(1, "zzz"));
    }
}
