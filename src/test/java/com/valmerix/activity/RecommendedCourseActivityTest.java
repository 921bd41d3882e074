/*
 * Checks RecommendedCourseActivity, which shows the user's activity counts, a two-page course
 * pager and links to other screens. signIn seeds a cached user. It also puts the category name and
 * a cached counts JSON into default shared preferences. The first test checks that those cached
 * counts show first, then the backend's, which also overwrite the cache. The second test maps each
 * link to the activity it starts.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.valmerix.StandInBackend;
import com.valmerix.databinding.PlaceholderBinding;
import com.valmerix.datamodels.UserData;
import com.valmerix.fragment.ExploreCoursesFragment;
import com.valmerix.fragment.RecommendedCourseFragment;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecommendedCourseActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        StandInBackend.start();
        new UserCacheManager(context).saveUserData(
                new Gson().fromJson("{\"userId\":101,\"token\":\"tok-asha-101\"}", UserData.class));
        // commit writes synchronously, unlike apply, so the values are in place before any test
        // builds the activity.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("catName", "Banking")
                .putString("GetUserAnalyticsCounts", "{\"attemptCount\":2,\"docVideoCount\":3,\"testCount\":1,\"learningMinutes\":\"0\"}")
                .commit();
    }

    @Test
    public void showsTheCachedCountsThenTheFreshOnesAndBothPages() throws Exception {
        RecommendedCourseActivity activity = Robolectric.buildActivity(RecommendedCourseActivity.class).create().start().resume().get();
        // Right after resume the cached values show: footer "2" is attemptCount, and title "4"
        // equals docVideoCount 3 plus testCount 1. The chart stays hidden while learningMinutes is
        // "0".
        assertEquals("2", activity.binding.footerText.getText().toString());
        assertEquals("4", activity.binding.titleText.getText().toString());
        assertEquals(View.GONE, activity.binding.chartLayout.getVisibility());

        // The fresh answer moves the footer to 9 and the title to 25. The subtitle then holds a
        // non-zero minute count such as "12m", and the chart becomes visible.
        StandInBackend.await(() -> "9".contentEquals(activity.binding.footerText.getText()));
        assertEquals("25", activity.binding.titleText.getText().toString());
        assertTrue(activity.binding.subtitleText.getText().toString().matches("[1-9][0-9]*m"));
        assertEquals(View.VISIBLE, activity.binding.chartLayout.getVisibility());
        // The cached JSON is replaced by the fresh counts.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context)
                .getString("GetUserAnalyticsCounts", "").contains("\"attemptCount\":9"));

        ViewPager pager = (ViewPager) activity.binding.pager;
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(activity.pagerAdapter.getItem(0) instanceof RecommendedCourseFragment);
        assertTrue(activity.pagerAdapter.getItem(1) instanceof ExploreCoursesFragment);
        // The first tab's title is the cached catName with " Courses" appended.
        assertEquals("Banking Courses",
                ((TabLayout) activity.binding.tabLayout).getTabAt(0).getText().toString());
    }

    private String opens(RecommendedCourseActivity activity, View view) {
        view.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Joins the started class name with " viewed" when its viewed extra is true, so one string
        // checks both the target and the flag.
        return next.getComponent().getClassName() + (next.getBooleanExtra("viewed", false) ? " viewed" : "");
    }

    @Test
    public void linksToStreaksViewedDocsAttemptedTestsAndOfflineContent() {
        RecommendedCourseActivity activity = Robolectric.setupActivity(RecommendedCourseActivity.class);
        // Idling lets work posted during setup finish before the clicks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StreakDetailActivityNew.class.getName(), opens(activity, activity.binding.bottomLayout));
        // Of these four links, only the top layout's sets viewed.
        assertEquals(RecommendedDocActivity.class.getName() + " viewed", opens(activity, activity.binding.topLayout));
        assertEquals(UnAttemptedTestActivity.class.getName(), opens(activity, activity.binding.firstRadioButton));
        assertEquals(OfflineContentActivity.class.getName(),
                opens(activity, ((PlaceholderBinding) activity.binding.tabsContainer).offlineButton));
    }
}
