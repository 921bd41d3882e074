/*
 * Tests for the class group screen (LeaderBoardGroupActivity), plus static helpers that the other
 * tests in this package reuse. joined opens a class URL as a VIEW intent on HomeActivity, accepts
 * the join dialog and returns the intent that home starts. open builds the group screen from that
 * intent and waits until class details load or an error dialog appears. cannotBeOpened checks the
 * error path for a group that has been deleted. Before each test the backend is started and a user
 * id and token are cached, which the screens send with their requests.
 */
package com.valmerix.leaderboardgroupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.StandInBackend;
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

@RunWith(RobolectricTestRunner.class)
public class LeaderBoardGroupActivityTest {

    @Before
    public void signIn() throws Exception {
        StandInBackend.start();
        // The cached user carries the id and token that every backend call made by these screens
        // needs.
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(
                new Gson().fromJson("{\"userId\":101,\"token\":\"tok-asha-101\"}", UserData.class));
    }

    /** The class group that the class's invite link opens: the home screen joins it, then opens the group. */
    static Intent joined(int classId) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://valmerix.example/class/" + classId))).setup().get();
        // Runs queued main-thread work so that the join confirmation dialog exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Drops earlier started activities, so the next one recorded is the group intent started
        // after accepting.
        shadowOf(home).clearNextStartedActivities();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAccept).performClick();
        // Joining calls the backend, so the test waits until home has started something.
        StandInBackend.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    static LeaderBoardGroupActivity open(int classId) throws Exception {
        return open(joined(classId));
    }

    static LeaderBoardGroupActivity open(Intent joined) throws Exception {
        LeaderBoardGroupActivity activity = Robolectric.buildActivity(LeaderBoardGroupActivity.class, joined).setup().get();
        // Because && binds tighter than ||, this waits for either loaded class details or a dialog
        // that has a message view, and the null check on the dialog comes before findViewById.
        StandInBackend.await(() -> activity.classDetails != null || ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
        return activity;
    }

    /**
     * Joins the pager's page titles with commas, for example "Leaderboard,Discussion".
     */
    private static String tabs(LeaderBoardGroupActivity activity) {
        ViewPager pager = (ViewPager) activity.binding.tertiaryView;
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.append(i == 0 ? "" : ",").append(pager.getAdapter().getPageTitle(i));
        }
        return titles.toString();
    }

    @Test
    public void aFullClassOpensOnItsLeaderboardAfterTheFirstOpenIntro() throws Exception {
        LeaderBoardGroupActivity activity = open(501);
        assertEquals("Polity Aspirants", activity.binding.primaryText.getText().toString());
        assertEquals("Leaderboard,Discussion", tabs(activity));
        // Opening the leaderboard records a flag in shared preferences, which is checked here.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("ValmerixPreferences", Context.MODE_PRIVATE)
                .getBoolean("pref_has_opened_leaderboard", false));
    }

    @Test
    public void tooFewMembersOrNoResultsPutTheDiscussionFirst() throws Exception {
        // Classes 502 and 503 both open with Discussion as the first tab.
        assertEquals("Discussion,Leaderboard", tabs(open(502)));
        assertEquals("Discussion,Leaderboard", tabs(open(503)));
    }

    /** The group of a class deleted since it was joined: the server's reason, and OK closes it. */
    static void cannotBeOpened(Intent joined) throws Exception {
        // open returns once the error dialog has appeared, because classDetails never loads for a
        // deleted group.
        LeaderBoardGroupActivity activity = open(joined);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("This class group no longer exists",
                ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        // Pressing OK both finishes the screen and dismisses the dialog.
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }
}
