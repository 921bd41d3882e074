package com.valmerix.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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

import com.valmerix.R;
import com.valmerix.activity.PaymentBaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LearnFragmentNewTest {

    private static FragmentActivity host(LearnFragmentNew fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void buyNowOpensThePaymentScreenForTheUsersCategory() {
        LearnFragmentNew fragment = new LearnFragmentNew();
        FragmentActivity activity = host(fragment);
        PreferenceManager.getDefaultSharedPreferences(activity.getApplication()).edit().putString("catId", "7").putString("catName", "UPSC").apply();
        fragment.requireView().findViewById(R.id.tvBuyNow).performClick();
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("7", payment.getStringExtra("catId"));
        assertEquals("UPSC", payment.getStringExtra("catName"));
        assertEquals("0", payment.getStringExtra("courseId"));
        assertEquals("LEARNOVA200", payment.getStringExtra("inviteCode"));
    }

    @Test
    public void allYouGetClosesThenOpensAndClosesIncludedCourses() {
        LearnFragmentNew fragment = new LearnFragmentNew();
        host(fragment);
        View header = fragment.requireView().findViewById(R.id.allYouGetHeader);
        header.performClick();
        assertEquals(View.GONE, fragment.binding.allYouGetContent.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.includeCoursesContent.getVisibility());
        header.performClick();
        assertEquals(View.VISIBLE, fragment.binding.allYouGetContent.getVisibility());
        assertEquals(View.GONE, fragment.binding.includeCoursesContent.getVisibility());
    }

    private static LinearLayout myCourses(LearnFragmentNew fragment) throws Exception {
        StandInBackend.start();
        CourseActivityTest.signIn();
        host(fragment);
        LinearLayout rows = fragment.requireView().findViewById(R.id.llMyCourses);
        StandInBackend.await(() -> rows.getChildCount() == 2);
        return rows;
    }

    @Test
    public void pickingAPracticeCourseKeepsAndShowsItAndClosesBothSheets() throws Exception {
        LearnFragmentNew fragment = new LearnFragmentNew();
        myCourses(fragment);
        fragment.requireView().findViewById(R.id.tvPracticeCourse).performClick();
        BottomSheetDialog practice = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        practice.findViewById(R.id.tvChangePracticeCourse).performClick();
        BottomSheetDialog picker = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        LinearLayout rows = (LinearLayout) ((android.view.ViewGroup) picker.findViewById(R.id.design_bottom_sheet)).getChildAt(0);
        rows.getChildAt(1).performClick();
        SharedPreferences prefs = fragment.getLearnViewModel().getDefaultPreferences();
        assertEquals("12", prefs.getString("practiceReviseCourseId", null));
        assertEquals("Modern History", prefs.getString("practiceReviseCourseName", null));
        assertEquals("Practice and revise: Modern History",
                ((TextView) fragment.requireView().findViewById(R.id.tvPracticeCourse)).getText().toString());
        assertEquals(false, picker.isShowing() || practice.isShowing());
    }

    @Test
    public void myCourseOpensItsCourseAndKeepsItForPractice() throws Exception {
        LearnFragmentNew fragment = new LearnFragmentNew();
        myCourses(fragment).getChildAt(0).performClick();
        Intent course = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("11", course.getStringExtra("courseId"));
        assertEquals(0, fragment.getLearnViewModel().lastClickedCourse);
        assertEquals("Indian Polity", fragment.getLearnViewModel().getDefaultPreferences().getString("practiceReviseCourseName", null));
    }

    @Test
    public void closingTheExamBannerHidesItForGood() {
        LearnFragmentNew fragment = new LearnFragmentNew();
        host(fragment);
        fragment.requireView().findViewById(R.id.ivCloseExamBanner).performClick();
        assertEquals(View.GONE, fragment.binding.examBannerLayout.getVisibility());
        assertEquals(false, fragment.getLearnViewModel().getDefaultPreferences().getBoolean("SHOW_EXAM_BANNER", true));
    }
}
