/*
 * Opens SearchResultActivity with a query for content 701 and searchType 1, treats the first
 * fragment it holds as QuestionSearchResultFragment, and waits until llAllRecyclers becomes
 * visible, which marks the results as loaded. Tests check the backing lists against adapter
 * counts, lay a RecyclerView out so its rows exist, and then click rows to check the started quiz,
 * the tab switch or a toast. Each test first saves a signed-in user with token so the searches
 * carry credentials.
 */
package com.valmerix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valmerix.StandInBackend;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuestionSearchResultFragmentTest {

    @Before
    public void signIn() throws Exception {
        StandInBackend.start();
        new UserCacheManager(RuntimeEnvironment.getApplication())
                .saveUserData(new Gson().fromJson("{\"userId\":101,\"token\":\"tok-asha-101\"}", UserData.class));
    }

    private QuestionSearchResultFragment search(String query) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("searchQuery", query).putExtra("contentId", "701").putExtra("searchType", 1);
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        QuestionSearchResultFragment fragment = (QuestionSearchResultFragment) activity.getSupportFragmentManager()
                .getFragments().get(0);
        StandInBackend.await(() -> fragment.binding.llAllRecyclers.getVisibility() == View.VISIBLE);
        return fragment;
    }

    private static void layOut(RecyclerView list) {
        // A RecyclerView creates no child rows until it is measured and laid out. The exact 1000
        // by 4000 size gives the rows room, so getChildAt can reach them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
    }

    @Test
    public void resultsShowAtMostThreeContentsAndATestTapStartsItsQuiz() throws Exception {
        QuestionSearchResultFragment fragment = search("e");

        assertEquals(6, fragment.contentList.size());
        // The fragment holds 6 contents, but the adapter exposes only 3, so the content list is
        // capped at three rows.
        assertEquals(3, fragment.binding.rvSearchContent.getAdapter().getItemCount());
        assertTrue(fragment.testList.size() > 1);
        assertEquals("Preamble and rights", fragment.testList.get(0).getQuizName());

        layOut(fragment.binding.rvSearchTest);
        // Tapping the first test row starts TestActivity with that test's quiz id 501 and its
        // course id 111.
        fragment.binding.rvSearchTest.getChildAt(0).performClick();
        StandInBackend.await(() -> shadowOf(fragment.getActivity()).peekNextStartedActivity() != null);
        Intent started = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("501", started.getStringExtra("quizId"));
        assertEquals("111", started.getStringExtra("courseId"));
    }

    @Test
    public void theLastTestRowOpensTheTestsTabInsteadOfAQuiz() throws Exception {
        QuestionSearchResultFragment fragment = search("e");
        // The static tab is reset to 0 first, so the later value of 3 can only have come from the
        // click.
        SearchResultActivity.currentTab = 0;

        layOut(fragment.binding.rvSearchTest);
        // The last row is a link to the tests tab rather than a test: it changes currentTab to 3
        // and starts no activity.
        fragment.binding.rvSearchTest.getChildAt(fragment.testList.size() - 1).performClick();

        assertEquals(3, SearchResultActivity.currentTab);
        assertEquals(null, shadowOf(fragment.getActivity()).getNextStartedActivity());
    }

    @Test
    public void aQuestionIsFoundByItsWords() throws Exception {
        RecyclerView questions = search("joint sitting").binding.rvSearchQuestion;
        // The question list can fill after the other lists are visible, so it gets its own wait.
        StandInBackend.await(() -> questions.getAdapter().getItemCount() > 0);
        layOut(questions);
        assertEquals(1, questions.getAdapter().getItemCount());
        // Only the question with the words "joint sitting" matches, and the cast assumes each
        // row's root view is a TextView.
        assertEquals("Who presides over a joint sitting of Parliament?", ((TextView) questions.getChildAt(0)).getText().toString());
    }

    @Test
    public void askingPostsTheSearchedTextOnTheContent() throws Exception {
        QuestionSearchResultFragment fragment = search("rights");

        // Tapping ask posts the searched text "rights" as a question on content 701. The toast
        // then quotes the text and the content's resulting question count of 1.
        fragment.binding.clAskYourQuestion.performClick();
        StandInBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Your question \"rights\" is posted (1 question on this content)", ShadowToast.getTextOfLatestToast());
    }
}
