package com.valmerix.leaderboardgroupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.StandInBackend;
import com.valmerix.datamodels.UserData;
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
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(
                new Gson().fromJson("{\"userId\":101,\"token\":\"tok-asha-101\"}", UserData.class));
    }

    /** Opens a class group as a class link does. */
    static LeaderBoardGroupActivity open(int classId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaderBoardGroupActivity.class)
                .putExtra("classId", classId).putExtra("ClassGroupName", "My class")
                .putExtra("classInviteLink", "https://valmerix.example/class/" + classId);
        LeaderBoardGroupActivity activity = Robolectric.buildActivity(LeaderBoardGroupActivity.class, intent).setup().get();
        StandInBackend.await(() -> activity.classDetails != null || ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
        return activity;
    }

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
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("ValmerixPreferences", Context.MODE_PRIVATE)
                .getBoolean("pref_has_opened_leaderboard", false));
    }

    @Test
    public void tooFewMembersOrNoResultsPutTheDiscussionFirst() throws Exception {
        assertEquals("Discussion,Leaderboard", tabs(open(502)));
        assertEquals("Discussion,Leaderboard", tabs(open(503)));
    }

    @Test
    public void aClassThatCannotBeOpenedShowsTheServersMessageAndOkCloses() throws Exception {
        LeaderBoardGroupActivity activity = open(999);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("This class group no longer exists",
                ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }
}
