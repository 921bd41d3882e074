/*
 * Tests the leaderboard tab of class 501: its four ranked pages, the tests common to the class,
 * and filtering by one test. That filter opens TestDetailTableActivity with the class's results
 * for the test. Before each test the user signs in, the group screen opens, and the wait lasts
 * until commonTestAdapter is set, the sign that the class data has arrived.
 */
package com.valmerix.leaderboardgroupchat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ClassLeaderboardFragmentTest {
    /**
     * The group screen for class 501, whose started intents the filter test reads.
     */
    private LeaderBoardGroupActivity activity;
    /**
     * Page 0 of the group screen's pager, taken to be the leaderboard.
     */
    private ClassLeaderboardFragment leaderboard;

    @Before
    public void openFullClass() throws Exception {
        ClassGroups.signIn();
        activity = LeaderBoardGroupActivityTest.open(501);
        leaderboard = (ClassLeaderboardFragment) activity.pagerAdapter.getItem(0);
        ClassGroups.await(() -> leaderboard.commonTestAdapter != null);
    }

    /**
     * The top-scorers page lists its four members in rank order, from row 0 to row 3. With only
     * two common tests, the view-all link stays hidden.
     */
    @Test
    public void fourRankedPagesAndTheTestsCommonToTheClass() throws Exception {
        ViewPager pages = leaderboard.binding.mViewPager;
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals("Least Active", pages.getAdapter().getPageTitle(3));
        ClassLeaderBoardPageFragment topScorers = (ClassLeaderBoardPageFragment) ((com.valmerix.adapter.ClassPagerAdapter) pages.getAdapter()).getItem(0);
        RecyclerView ranked = (RecyclerView) topScorers.binding.primaryView;
        assertEquals("Meera Iyer", ClassGroups.name(ranked, 0));
        assertEquals("Arjun Rao", ClassGroups.name(ranked, 3));
        // Constitution Basics (3 members took it) comes before Freedom Struggle Test (2); the test
        // that only one member took is not common
        assertEquals(2, leaderboard.binding.rvCommonTest.getAdapter().getItemCount());
        assertEquals("Constitution Basics", ClassGroups.name(leaderboard.binding.rvCommonTest, 0));
        assertEquals(View.GONE, leaderboard.binding.tvViewAll.getVisibility());
    }

    /**
     * The test filter lists all three tests, including the one only one member took. Picking the
     * first one starts the detail table with its name, "501" as the string TestGuid and 501 as the
     * int classId.
     */
    @Test
    public void filterByTestOpensTheTestsClassResults() throws Exception {
        leaderboard.binding.getRoot().findViewById(R.id.cvFilterTest).performClick();
        ClassGroups.await(() -> leaderboard.testDialog != null);
        RecyclerView tests = ShadowDialog.getLatestDialog().findViewById(R.id.lvOptions);
        assertEquals(3, tests.getAdapter().getItemCount());
        ClassGroups.row(tests, 0).performClick();

        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("Constitution Basics", started.getStringExtra("testName"));
        assertEquals("501", started.getStringExtra("TestGuid"));
        assertEquals(501, started.getIntExtra("classId", -1));

        TestDetailTableActivity table = Robolectric.buildActivity(TestDetailTableActivity.class, started).setup().get();
        // Waits until the table's class details are loaded, after which the accuracy, the student
        // count and the page titles are read.
        ClassGroups.await(() -> table.classTestDetails != null);
        assertEquals("83%", table.binding.llAvgTestData.tvAvgAccuracy.getText().toString());
        assertEquals("3", table.binding.llAvgTestData.tvStudent.getText().toString());
        assertEquals("Low Performing", table.binding.viewPager.getAdapter().getPageTitle(2));
        // Selecting page 2 first makes the pager build that page, so its list exists before it is
        // read.
        table.binding.viewPager.setCurrentItem(2);
        LeaderboardResultFragment lowest = (LeaderboardResultFragment) ((com.valmerix.adapter.ClassPagerAdapter) table.binding.viewPager.getAdapter()).getItem(2);
        assertEquals("Ravi Kumar", ClassGroups.name((RecyclerView) lowest.binding.recyclerView, 0));
    }
}
