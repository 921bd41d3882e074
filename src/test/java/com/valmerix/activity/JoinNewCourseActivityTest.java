/*
 * Covers the course picker JoinNewCourseActivity for user 102 and the screens it leads to.
 * Categories come either from the backend or from a copy in the default SharedPreferences stamped
 * with a call date, and the tests check both sources. They also check paging, the three-course
 * pick limit, and the Proceed path into HomeActivity and payment. The two static helpers are
 * reused by LeaveCategoryResolverTest, so the splash, picker and proceed chain runs the same way
 * there. The backend is shared across tests, so a joined category is left again in a finally
 * block.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valmerix.StandInBackend;
import com.valmerix.R;
import com.valmerix.datamodels.UserData;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.home.HomeActivity;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class JoinNewCourseActivityTest {
    /**
     * These are the same default preferences the activity reads for its category copy and saved
     * category.
     */
    private final SharedPreferences preferences =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void signIn() throws Exception {
        StandInBackend.start();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(
                new Gson().fromJson("{\"userId\":102,\"token\":\"tok-ravi-102\"}", UserData.class));
    }

    private String firstCategory(JoinNewCourseActivity activity) throws Exception {
        // Waits for at least one category row and for loading to end, so the first row is final.
        StandInBackend.await(() -> activity.binding.llCategories.getChildCount() > 0 && !activity.isLoading());
        return ((TextView) activity.binding.llCategories.getChildAt(0)).getText().toString();
    }

    @Test
    public void categoriesWithCoursesAndTheActiveCoursesShow() throws Exception {
        JoinNewCourseActivity activity = Robolectric.setupActivity(JoinNewCourseActivity.class);
        // The one category has five courses but the list holds only four, because one course is
        // inactive.
        assertEquals("Civil services (5)", firstCategory(activity));
        assertEquals(1, activity.binding.llCategories.getChildCount());
        assertEquals(5, activity.getTotalCount());
        assertEquals(4, activity.getCourseList().size());
        assertNotNull(preferences.getString("EXPLORESCREENCATEGORY_API_CALL_DATE", null));

        // The inactive course keeps the list below the total: page 1 is asked for, comes back
        // empty, and later layout passes ask for no more.
        StandInBackend.await(activity::getLastPageLoaded);
        // Each pass lays the list out and waits up to 300 ms for a further page. The timed await
        // returns without failing, so the check is that the page index stays at 1.
        for (int pass = 0; pass < 3; pass++) {
            layOut(activity.binding.rvCourses);
            StandInBackend.await(() -> activity.getPageIndex() > 1, 300);
        }
        assertEquals(1, activity.getPageIndex());

        // at most three courses are picked: a fourth tap leaves its course unpicked
        layOut(activity.binding.rvCourses);
        // Taps rows 0 to 3 in order: the first three are picked, and the fourth tap is refused.
        for (int row = 0; row < 4; row++) {
            activity.binding.rvCourses.findViewHolderForAdapterPosition(row).itemView.performClick();
        }
        assertEquals(3, activity.getSelectedCount());
        assertFalse(activity.getCourseList().get(3).isSelected());
    }

    /**
     * Measuring and laying out at 1080 by 1920 makes the RecyclerView bind rows, so view holders
     * exist for findViewHolderForAdapterPosition.
     */
    private static void layOut(View list) {
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The start as user 102 (README): the splash opens the course picker, which lists the courses. */
    static JoinNewCourseActivity startAsRavi() throws Exception {
        // Restarts the backend and signs in user 102 itself, so callers in other classes need no
        // setup of their own.
        StandInBackend.start();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(
                new Gson().fromJson("{\"userId\":102,\"token\":\"tok-ravi-102\"}", UserData.class));
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        // The splash finishes once it has chosen where to go; the activity it started next is the
        // picker.
        StandInBackend.await(splash::isFinishing);
        JoinNewCourseActivity activity = Robolectric.buildActivity(JoinNewCourseActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // Waits for both the course list and the categories before laying out, since proceed taps
        // the first two rows.
        StandInBackend.await(() -> activity.getCourseList().size() > 0 && activity.getExploreCategories() != null);
        layOut(activity.binding.rvCourses);
        return activity;
    }

    /** Picks the first two courses and taps Proceed; returns the screen that opens. */
    static Intent proceed(JoinNewCourseActivity activity) throws Exception {
        activity.binding.rvCourses.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.binding.rvCourses.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.binding.proceedButton.performClick();
        // Proceed finishes the picker after joining, and the home intent is read only then.
        StandInBackend.await(activity::isFinishing);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void proceedJoinsThePickedCoursesAndTheLearnTabListsThemAndSellsTheirCategory() throws Exception {
        Intent home = proceed(startAsRavi());
        try {
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            // Joining is expected to save category 3 under catId and its name under catName.
            assertEquals("3", preferences.getString("catId", null));
            assertEquals("Civil services", preferences.getString("catName", null));

            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
            // Idling lets HomeActivity attach its fragments before the learn tab is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            LearnFragmentNew learn = (LearnFragmentNew) activity.getSupportFragmentManager().findFragmentById(R.id.learnTab);
            StandInBackend.await(() -> learn.courseList.size() == 2);
            assertEquals("Indian Polity", learn.courseList.get(0).getTitle());
            assertEquals("Modern History", learn.courseList.get(1).getTitle());

            learn.requireView().findViewById(R.id.tvBuyNow).performClick();
            PaymentBaseActivity payment = Robolectric.buildActivity(PaymentBaseActivity.class,
                    shadowOf(activity).getNextStartedActivity()).setup().get();
            PlansPurchaseFragment plans = (PlansPurchaseFragment) payment.getSupportFragmentManager().getFragments().get(0);
            // The plans fragment fills its pay button after its own backend call; the price is
            // checked once text appears.
            StandInBackend.await(() -> plans.getBinding().tvPayNow.getText().length() > 0);
            assertEquals("Pay ₹199", plans.getBinding().tvPayNow.getText().toString());
        } finally {
            // The backend is shared by all tests: user 102 leaves the category as the leave screen does.
            LeaveCategoryActivity leave = Robolectric.setupActivity(LeaveCategoryActivity.class);
            // Waits for the leave screen to start its next activity, the sign that leaving has
            // finished.
            StandInBackend.await(() -> shadowOf(leave).peekNextStartedActivity() != null);
        }
    }

    @Test
    public void theDevicesCategoriesServeForSixHours() throws Exception {
        // A cached copy with one distinct category lets the test tell it apart from the backend's
        // Civil services.
        String cached = "{\"categories\":[{\"title\":\"Kept\",\"count\":2}]}";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        // The stamp has minute precision. At five hours old the cached Kept category is shown; at
        // six hours the backend is called and Civil services replaces it.
        preferences.edit().putString("EXPLORESCREENCATEGORY_DATA", cached)
                .putString("EXPLORESCREENCATEGORY_API_CALL_DATE",
                        format.format(new Date(System.currentTimeMillis() - 5 * 3_600_000L))).commit();
        assertEquals("Kept (2)", firstCategory(Robolectric.setupActivity(JoinNewCourseActivity.class)));

        preferences.edit().putString("EXPLORESCREENCATEGORY_API_CALL_DATE",
                format.format(new Date(System.currentTimeMillis() - 6 * 3_600_000L))).commit();
        JoinNewCourseActivity later = Robolectric.setupActivity(JoinNewCourseActivity.class);
        StandInBackend.await(() -> firstText(later).startsWith("Civil"));
        assertEquals("Civil services (5)", firstText(later));
    }

    private static String firstText(JoinNewCourseActivity activity) {
        // Returns an empty string while no row exists, so the await condition can be polled before
        // the list fills.
        return activity.binding.llCategories.getChildCount() == 0 ? ""
                : ((TextView) activity.binding.llCategories.getChildAt(0)).getText().toString();
    }
}
