/*
 * Tests the sub-course screen, whose rows are a course's tests. It checks whether "attempt again"
 * on a test starts the test or sends the user to pay. setUp starts the backend and stores the user
 * from CourseActivityTest.signIn. open builds SubCourseActivity under base course 11 and waits for
 * the backend to fill its rows. attemptAgain taps a row and then the sheet's attempt-again option.
 */
package com.valmerix.Course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.R;
import com.valmerix.StandInBackend;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.TestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubCourseActivityTest {

    @Before
    public void setUp() throws Exception {
        StandInBackend.start();
        // Every test here runs as user 101, with courses 11 and 12.
        CourseActivityTest.signIn();
    }

    private static SubCourseActivity open(String subCourseId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCourseActivity.class)
                .putExtra("courseId", subCourseId).putExtra("baseCourseId", "11");
        SubCourseActivity activity = Robolectric.buildActivity(SubCourseActivity.class, intent).setup().get();
        LinearLayout tests = activity.findViewById(R.id.llSubCourses);
        // Rows appear only once the backend has answered, so open returns a screen whose rows can
        // be tapped.
        StandInBackend.await(() -> tests.getChildCount() > 0);
        return activity;
    }

    /**
     * test is the row's index in llSubCourses. The tap opens a bottom sheet, and choosing attempt
     * again closes it.
     */
    private static void attemptAgain(SubCourseActivity activity, int test) {
        ((LinearLayout) activity.findViewById(R.id.llSubCourses)).getChildAt(test).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvAttemptAgain).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aSubCourseRowOfTheCourseScreenOpensTheSubCourse() throws Exception {
        // Opens the course through the course screen's helper, so the same user and backend
        // answers apply.
        CourseActivity course = CourseActivityTest.open("11");
        LinearLayout subCourses = course.findViewById(R.id.llSubCourses);
        StandInBackend.await(() -> subCourses.getChildCount() == 2);
        subCourses.getChildAt(0).performClick();
        Intent started = shadowOf(course).getNextStartedActivity();
        assertEquals(SubCourseActivity.class.getName(), started.getComponent().getClassName());
        // The first row of course 11 is sub-course 111, and the base course travels with it as
        // baseCourseId.
        assertEquals("111", started.getStringExtra("courseId"));
        assertEquals("11", started.getStringExtra("baseCourseId"));
    }

    @Test
    public void attemptAgainUsesTheOneTimeAttemptOnceThenIsRefused() throws Exception {
        SubCourseActivity activity = open("111");
        assertEquals("The Constitution", ((TextView) activity.findViewById(R.id.tvCourseTitle)).getText().toString());

        // The first attempt again on row 0 of sub-course 111 starts that test with quiz id 501
        // once the backend answers.
        attemptAgain(activity, 0);
        StandInBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent test = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("501", test.getStringExtra("quizId"));

        // A second attempt again is turned down with a toast. The wait ends as soon as that toast
        // is the latest one.
        attemptAgain(activity, 0);
        StandInBackend.await(() -> "You have already used your free attempt of this test.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("You have already used your free attempt of this test.", ShadowToast.getTextOfLatestToast());
        // The TestActivity start was already taken above, so null here means the second tap
        // started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutAOneTimeAttemptAttemptAgainOpensThePaymentScreen() throws Exception {
        SubCourseActivity activity = open("112");
        attemptAgain(activity, 0);
        // Sub-course 112's test has no one-time attempt, so the payment screen is started for a
        // result with request code 200.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(200, started.requestCode);
        Intent payment = started.intent;
        assertEquals(PaymentBaseActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("112", payment.getStringExtra("courseId"));
        assertEquals("Attempted Tests", payment.getStringExtra("source"));
        // id is "qid=" plus the quiz id, here "qid=503".
        assertEquals("qid=503", payment.getStringExtra("id"));
        // The default here is true, so this passes only if the extra is set to false.
        assertFalse(payment.getBooleanExtra("isInfinity", true));
    }
}
