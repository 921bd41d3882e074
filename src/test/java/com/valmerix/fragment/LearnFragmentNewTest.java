/*
 * Tests the learn tab, LearnFragmentNew, as HomeActivity hosts it. learnTab builds the home
 * screen, idles the main looper and finds the fragment in R.id.learnTab. Tests click views and
 * then check started intents through the activity shadow, section visibility, bottom sheets from
 * ShadowDialog.getLatestDialog, and values in the view model's default preferences. myCourses
 * starts StandInBackend and signs in through CourseActivityTest.signIn before building the tab, so
 * the user's course rows load, and it returns once there are two of them.
 */
package com.valmerix.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.Course.CourseActivity;
import com.valmerix.Course.CourseActivityTest;
import com.valmerix.StandInBackend;

import org.robolectric.shadows.ShadowDialog;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.valmerix.R;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LearnFragmentNewTest {

    /** The home screen hosts the learn tab; the fragment is replaced by the tab it shows. */
    private static LearnFragmentNew learnTab() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling completes the fragment transaction, so the lookup by R.id.learnTab finds the tab.
        shadowOf(Looper.getMainLooper()).idle();
        return (LearnFragmentNew) activity.getSupportFragmentManager().findFragmentById(R.id.learnTab);
    }

    @Test
    public void buyNowOpensThePaymentScreenForTheUsersCategory() {
        LearnFragmentNew fragment = learnTab();
        FragmentActivity activity = fragment.requireActivity();
        // The category is written after the fragment exists, yet it still reaches the intent, so
        // the click reads catId 7 and catName "UPSC" from preferences at click time.
        PreferenceManager.getDefaultSharedPreferences(activity.getApplication()).edit().putString("catId", "7").putString("catName", "UPSC").apply();
        fragment.requireView().findViewById(R.id.tvBuyNow).performClick();
        // getNextStartedActivity removes the intent it returns, so each test sees only the intents
        // its own clicks started.
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("7", payment.getStringExtra("catId"));
        assertEquals("UPSC", payment.getStringExtra("catName"));
        // With no course chosen, the payment intent carries courseId "0".
        assertEquals("0", payment.getStringExtra("courseId"));
        assertEquals("LEARNOVA200", payment.getStringExtra("inviteCode"));
    }

    @Test
    public void allYouGetClosesThenOpensAndClosesIncludedCourses() {
        LearnFragmentNew fragment = learnTab();
        View header = fragment.requireView().findViewById(R.id.allYouGetHeader);
        // The two sections toggle in opposite directions: the first click hides "all you get" and
        // shows the included courses, and the second click reverses both.
        header.performClick();
        assertEquals(View.GONE, fragment.binding.allYouGetContent.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.includeCoursesContent.getVisibility());
        header.performClick();
        assertEquals(View.VISIBLE, fragment.binding.allYouGetContent.getVisibility());
        assertEquals(View.GONE, fragment.binding.includeCoursesContent.getVisibility());
    }

    private static LearnFragmentNew myCourses() throws Exception {
        StandInBackend.start();
        CourseActivityTest.signIn();
        LearnFragmentNew fragment = learnTab();
        LinearLayout rows = fragment.requireView().findViewById(R.id.llMyCourses);
        // The list is filled from the backend after the tab appears, so the wait is for both of
        // the signed-in user's course rows.
        StandInBackend.await(() -> rows.getChildCount() == 2);
        return fragment;
    }

    @Test
    public void pickingAPracticeCourseKeepsAndShowsItAndClosesBothSheets() throws Exception {
        LearnFragmentNew fragment = myCourses();
        fragment.requireView().findViewById(R.id.tvPracticeCourse).performClick();
        // The latest dialog is the practice sheet, and its change button opens a second picker
        // sheet on top.
        BottomSheetDialog practice = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        practice.findViewById(R.id.tvChangePracticeCourse).performClick();
        BottomSheetDialog picker = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // The picker's rows are the LinearLayout that is the first child of the sheet's
        // design_bottom_sheet container. Row index 1 is the second course, id 12 "Modern History".
        LinearLayout rows = (LinearLayout) ((android.view.ViewGroup) picker.findViewById(R.id.design_bottom_sheet)).getChildAt(0);
        rows.getChildAt(1).performClick();
        SharedPreferences prefs = fragment.getLearnViewModel().getDefaultPreferences();
        assertEquals("12", prefs.getString("practiceReviseCourseId", null));
        assertEquals("Modern History", prefs.getString("practiceReviseCourseName", null));
        assertEquals("Practice and revise: Modern History",
                ((TextView) fragment.requireView().findViewById(R.id.tvPracticeCourse)).getText().toString());
        // Picking a row must dismiss both the picker and the practice sheet beneath it.
        assertEquals(false, picker.isShowing() || practice.isShowing());
    }

    @Test
    public void myCourseOpensItsCourseAndKeepsItForPractice() throws Exception {
        LearnFragmentNew fragment = myCourses();
        ((LinearLayout) fragment.requireView().findViewById(R.id.llMyCourses)).getChildAt(0).performClick();
        Intent course = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("11", course.getStringExtra("courseId"));
        assertEquals(0, fragment.getLearnViewModel().lastClickedCourse);
        assertEquals("Indian Polity", fragment.getLearnViewModel().getDefaultPreferences().getString("practiceReviseCourseName", null));
    }

    @Test
    public void closingTheExamBannerHidesItForGood() {
        LearnFragmentNew fragment = learnTab();
        fragment.requireView().findViewById(R.id.ivCloseExamBanner).performClick();
        assertEquals(View.GONE, fragment.binding.examBannerLayout.getVisibility());
        // The read defaults to true, so the banner counts as shown until the close button stores
        // false.
        assertEquals(false, fragment.getLearnViewModel().getDefaultPreferences().getBoolean("SHOW_EXAM_BANNER", true));
    }

    @Test
    public void theMoneyCardOpensThePaymentScreenApplyingTheBalance() {
        LearnFragmentNew fragment = learnTab();
        FragmentActivity activity = fragment.requireActivity();
        // The money card's amount is set directly on its bound views before the card is tapped.
        fragment.getLearnViewModel().getBindEmoney().tvEmoneyAmount.setText("12.50");
        fragment.getLearnViewModel().getBindEmoney().cvEmoney.performClick();
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), payment.getComponent().getClassName());
        // The source extra tells the payment screen that the request came from the learn tab's
        // money card, and apply_emoney asks it to use the balance.
        assertEquals("Learn Tab Acme Money", payment.getStringExtra("source"));
        assertEquals(true, payment.getBooleanExtra("apply_emoney", false));
        assertEquals("0", payment.getStringExtra("courseId"));
    }

    @Test
    public void theExamDateSheetKeepsThePickedDate() {
        LearnFragmentNew fragment = learnTab();
        fragment.requireView().findViewById(R.id.tvExamBanner).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvDone).performClick();
        // Done with no date picked leaves the sheet open.
        assertEquals(true, sheet.isShowing());
        sheet.findViewById(R.id.rlExamDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month index 0 is stored as month 01 in
        // EXAM_DATE.
        picker.updateDate(2027, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date-set listener run before Done is tapped again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        sheet.findViewById(R.id.tvDone).performClick();
        assertEquals(false, sheet.isShowing());
        assertEquals("2027-01-15", fragment.getLearnViewModel().getDefaultPreferences().getString("EXAM_DATE", null));
    }
}
