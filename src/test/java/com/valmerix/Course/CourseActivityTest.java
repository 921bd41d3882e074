/*
 * Drives the course screen under Robolectric against the local backend that setUp starts before
 * each test. Each test stores a signed-in user, mostly through signIn. It then opens
 * CourseActivity for a course id, either with open or from the plans screen. Next it clicks views,
 * dialogs and bottom sheets and checks what the screen shows, starts, or keeps in preferences.
 * Where the screen waits on the backend, the test polls with StandInBackend.await, which idles the
 * main looper until the condition holds or 10 s pass.
 */
package com.valmerix.Course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.preference.PreferenceManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.StandInBackend;
import com.valmerix.activity.PaymentBaseActivity;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CourseActivityTest {

    /**
     * Starts a fresh backend before each test. Robolectric also gives each test a fresh
     * application and preferences, so stored users and plans do not carry over.
     */
    @Before
    public void setUp() throws Exception {
        StandInBackend.start();
    }

    /**
     * Stores user 101 with courses 11 and 12 in its data. The method is public and static so that
     * SubCourseActivityTest signs in the same user.
     */
    public static void signIn() {
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(new Gson().fromJson(
                "{\"userId\":101,\"token\":\"tok-asha-101\",\"courses\":[{\"id\":\"11\"},{\"id\":\"12\"}]}", UserData.class));
    }

    /**
     * Builds the screen through setup() and returns at once. The caller must wait for any content
     * that comes from the backend.
     */
    static CourseActivity open(String courseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("courseId", courseId);
        return Robolectric.buildActivity(CourseActivity.class, intent).setup().get();
    }

    @Test
    public void aPlansScreenCourseCardOpensTheDownloadedCourseWithTheLockedPopupForOneNotJoined() throws Exception {
        // Stores user 102 with no courses, so the course chosen on the plans screen is one the
        // user has not joined.
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(
                new Gson().fromJson("{\"userId\":102,\"token\":\"tok-ravi-102\",\"courses\":[]}", UserData.class));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The ad banner on the home screen starts the plans screen. Robolectric only records that
        // start, so the test builds PaymentBaseActivity from the recorded intent.
        home.findViewById(R.id.adText).performClick();
        PaymentBaseActivity payment = Robolectric.buildActivity(PaymentBaseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView cards = payment.findViewById(R.id.rvCoursesForYou);
        // The course cards come from a backend answer, so the test waits until both are bound.
        StandInBackend.await(() -> cards.getChildCount() == 2);
        assertEquals("Indian Polity", ((TextView) cards.getChildAt(0).findViewById(R.id.tvCourseName)).getText().toString());
        cards.getChildAt(0).performClick();
        Intent started = shadowOf(payment).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), started.getComponent().getClassName());

        // The course screen is built from the intent the card started, so it reads the extras the
        // card put there.
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class, started).setup().get();
        TextView title = activity.findViewById(R.id.tvCourseTitle);
        StandInBackend.await(() -> "Indian Polity".contentEquals(title.getText()));
        assertEquals("Indian Polity", title.getText().toString());
        // The course's sub-course rows are filled in even while the locked popup is shown.
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.llSubCourses)).getChildCount());
        assertTrue(activity.getDialog().isShowing());
    }

    @Test
    public void theLockedPopupsBuyNowOpensPaymentAndBackKeyAndCancelCloseTheScreen() {
        CourseActivity byBack = open("11");
        assertTrue(byBack.getDialog().isShowing());
        // A back key down alone leaves the screen open. The popup acts only on the key's release.
        byBack.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(byBack.isFinishing());
        byBack.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(byBack.isFinishing());

        CourseActivity buying = open("12");
        // Buy now starts the payment screen with source "Course Ad" and an id of "cid=" plus the
        // course id, here "cid=12".
        buying.getDialog().findViewById(R.id.tvStartInfinity).performClick();
        Intent payment = shadowOf(buying).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("Course Ad", payment.getStringExtra("source"));
        assertEquals("cid=12", payment.getStringExtra("id"));

        CourseActivity byCancel = open("12");
        // Dialog.cancel only posts its cancel message. The screen's cancel listener therefore
        // runs, and finishes the screen, only once the main looper is idled.
        byCancel.getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(byCancel.isFinishing());
    }

    @Test
    public void aFullRatingAfterTwoRatingsAsksForAStoreRating() {
        signIn();
        CourseActivity activity = open("11");
        RatingBar ratingBar = activity.findViewById(R.id.rbCourse);
        // The listener is called directly with fromUser true, as a user's tap would report it. The
        // first rating of 5 shows no dialog.
        ratingBar.getOnRatingBarChangeListener().onRatingChanged(ratingBar, 5f, true);
        assertEquals(null, ShadowDialog.getLatestDialog());
        ratingBar.getOnRatingBarChangeListener().onRatingChanged(ratingBar, 3f, true);
        // After ratings of 5 and 3 the bar shows 4, the mean of the two.
        assertEquals(4f, ratingBar.getRating(), 0f);
        assertEquals("Thanks for rating this course!", ShadowToast.getTextOfLatestToast());

        // A 5 after two earlier ratings opens an AlertDialog.
        ratingBar.getOnRatingBarChangeListener().onRatingChanged(ratingBar, 5f, true);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    /**
     * tvPlannerUpdate opens the planner as a bottom sheet, which is then the latest dialog shown.
     */
    private static BottomSheetDialog plannerSheet(CourseActivity activity) {
        activity.findViewById(R.id.tvPlannerUpdate).performClick();
        return (BottomSheetDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void startingThePlanAgainShowsTheBackendsNewPlanAndKeepsIt() throws Exception {
        signIn();
        CourseActivity activity = open("11");
        BottomSheetDialog sheet = plannerSheet(activity);
        // Reset followed by Done asks the backend for a new plan. The sheet closes, and the
        // progress bar shows until the answer arrives.
        sheet.findViewById(R.id.tvResetPlan).performClick();
        sheet.findViewById(R.id.tvPlannerDone).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pbSchedule).getVisibility());
        TextView plan = activity.findViewById(R.id.tvSchedule);
        StandInBackend.await(() -> plan.getText().length() > 0);
        // The plan is shown one line per day, as "Day N: " followed by that day's topics.
        assertEquals("Day 1: The Constitution\nDay 2: Parliament", plan.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.pbSchedule).getVisibility());
        // The new plan is kept in preferences under "courseSchedule" plus the course id, here
        // "courseSchedule11".
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getString("courseSchedule11", "").contains("Parliament"));
    }

    @Test
    public void sharingTheCourseSharesTheLinkTheBackendMakes() throws Exception {
        signIn();
        CourseActivity activity = open("11");
        // Share opens a sheet. Its plain-share option closes the sheet and asks the backend for a
        // link.
        activity.findViewById(R.id.tvShare).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvNormalShare).performClick();
        assertFalse(sheet.isShowing());
        StandInBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The started activity is a chooser, and the send intent carrying the text sits in its
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Study this course with me on ValmeRix! https://valmerix.example/share/0/11?cat=0&link=16",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void keepingThePlanOnlyClosesTheSheetAndSeeingItListsTheKeptPlan() {
        signIn();
        // A kept plan for course 11 covering one day. plan holds one list of topics per day.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("courseSchedule11", "{\"courseId\":\"11\",\"days\":1,\"plan\":[[\"Parliament\"]]}").apply();
        CourseActivity activity = open("11");
        BottomSheetDialog sheet = plannerSheet(activity);
        // Keep followed by Done only closes the sheet, and the progress bar stays hidden.
        sheet.findViewById(R.id.tvKeepPlan).performClick();
        sheet.findViewById(R.id.tvPlannerDone).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.pbSchedule).getVisibility());

        // Done with no choice made shows the kept plan as a list dialog with one item per day.
        plannerSheet(activity).findViewById(R.id.tvPlannerDone).performClick();
        AlertDialog plan = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Day 1: Parliament", plan.getListView().getAdapter().getItem(0));
    }

    @Test
    public void aRefusedPlanEndsTheProgressWithNoPlan() throws Exception {
        // Uses the same user id with a token other than the one signIn stores, so the backend
        // turns the plan request down.
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(new Gson().fromJson(
                "{\"userId\":101,\"token\":\"tok-unknown\",\"courses\":[{\"id\":\"11\"}]}", UserData.class));
        CourseActivity activity = open("11");
        BottomSheetDialog sheet = plannerSheet(activity);
        sheet.findViewById(R.id.tvResetPlan).performClick();
        sheet.findViewById(R.id.tvPlannerDone).performClick();
        // The progress bar going away marks the end of the refused request. The plan text then
        // stays empty.
        StandInBackend.await(() -> activity.findViewById(R.id.pbSchedule).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.pbSchedule).getVisibility());
        assertEquals("", ((TextView) activity.findViewById(R.id.tvSchedule)).getText().toString());
    }
}
