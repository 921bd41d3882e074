/*
 * Follows the path from the home screen to its saved list, the practice-and-revise sheet, the
 * first course's chapters and a chapter's practice button. chaptersOfTheFirstCourse performs that
 * path and sets the savedList and sheet fields that the tests read afterwards. For a free user,
 * each tap shows a dialog counting down from five attempts, and a sixth tap starts
 * PaymentBaseActivity. A subscriber's tap starts TestActivity directly.
 */
package com.valmerix.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.StandInBackend;
import com.valmerix.activity.MySavedListActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.datamodels.UserData;
import com.valmerix.home.HomeActivity;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Practice & Revise, from the drawer's saved list: a course's chapters, each with its practice
 * test; five free attempts, then the upsell; a subscriber goes straight in.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeTestClickListenerTest {
    private MySavedListActivity savedList;
    private Dialog sheet;

    @Before
    public void setUp() throws Exception {
        StandInBackend.start();
    }

    /** Home (whose learn tab keeps the user's courses), the drawer's saved list, its practice sheet, the first course. */
    private RecyclerView chaptersOfTheFirstCourse(String user) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new UserCacheManager(app).saveUserData(new Gson().fromJson(user, UserData.class));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until the home screen has stored unattemptedTestCourses in the default
        // preferences, which the saved list's sheet depends on.
        StandInBackend.await(() -> prefs.contains("unattemptedTestCourses"));
        home.findViewById(R.id.tvSavedList).performClick();
        // The saved list is built from the intent the home screen started, so it gets the same
        // extras.
        savedList = Robolectric.buildActivity(MySavedListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        savedList.findViewById(R.id.practiceRevise).performClick();
        sheet = ShadowDialog.getLatestDialog();
        // Idling lets the sheet's course list lay out its children before getChildAt is used.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView courses = sheet.findViewById(R.id.rvEnrolledCourses2);
        assertEquals("Indian Polity", ((TextView) courses.getChildAt(0)).getText().toString());
        courses.getChildAt(0).performClick();
        RecyclerView chapters = sheet.findViewById(R.id.rvChapterList);
        // The chapter list becomes visible only after the backend has returned the course's
        // chapters.
        StandInBackend.await(() -> chapters.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        return chapters;
    }

    private static void practice(RecyclerView chapters, int row) {
        // getChildAt only sees laid-out rows, so the row asked for must already be on screen.
        chapters.getChildAt(row).findViewById(R.id.tvPractice).performClick();
    }

    @Test
    public void fiveFreeAttemptsOpenTheChaptersPracticeTestAndTheSixthOffersTheUpgrade() throws Exception {
        RecyclerView chapters = chaptersOfTheFirstCourse("{\"userId\":101,\"token\":\"tok-asha-101\",\"courses\":[{\"id\":\"11\"},{\"id\":\"12\"}]}");
        assertEquals("Indian Polity", ((TextView) sheet.findViewById(R.id.tv1)).getText().toString());
        assertEquals(View.GONE, sheet.findViewById(R.id.rvEnrolledCourses2).getVisibility());
        for (int attempt = 1; attempt <= 5; attempt++) {
            practice(chapters, 1);
            Dialog howItWorks = ShadowDialog.getLatestDialog();
            // Worked: attempt 1 shows 6 - 1 = 5 attempts left and attempt 5 shows 1.
            assertEquals((6 - attempt) + " out of 5 free attempts left",
                    ((TextView) howItWorks.findViewById(R.id.tvfreetests)).getText().toString());
            howItWorks.findViewById(R.id.tvOk).performClick();
            Intent practiceTest = shadowOf(savedList).getNextStartedActivity();
            // Row 1 is chapter 112; row 0 is chapter 111, as the subscriber test shows.
            assertEquals(112, practiceTest.getIntExtra("ChapterIdPracticeTest", 0));
            if (attempt == 1) {
                // Only the first attempt builds the practice test in full, to check it opens in
                // practice mode with four questions.
                ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(300, 0));
                TestActivity test = Robolectric.buildActivity(TestActivity.class, practiceTest).setup().get();
                StandInBackend.await(() -> test.questionAdapter != null);
                assertTrue(test.isFromPracticeTest);
                assertEquals(4, test.questions.size());
            }
        }

        // A sixth tap after five free attempts goes to the plans instead of the dialog.
        practice(chapters, 1);
        Intent payment = shadowOf(savedList).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("Attempted Tests", payment.getStringExtra("source"));
        assertEquals(3, payment.getIntExtra("bundleId", 0));
    }

    @Test
    public void subscriberGoesStraightIn() throws Exception {
        RecyclerView chapters = chaptersOfTheFirstCourse(
                "{\"userId\":101,\"token\":\"tok-asha-101\",\"subscribed\":true,\"courses\":[{\"id\":\"11\"}]}");
        // A subscriber gets no free-attempts dialog; the tap starts the test at once.
        practice(chapters, 0);
        Intent practiceTest = shadowOf(savedList).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), practiceTest.getComponent().getClassName());
        assertEquals(111, practiceTest.getIntExtra("ChapterIdPracticeTest", 0));
    }
}
