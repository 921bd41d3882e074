package com.valmerix.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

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
}
