/*
 * Tests the ways a class group offers its invite link. For class 502, the leaderboard tab shows
 * the message that asks for more members. Its copy button puts the link on the clipboard, its
 * share button sends a chooser whose inner intent ends with the link, and invite3 opens
 * InviteLinkActivity for the class. The second test builds InviteLinkActivity directly: once for a
 * class whose link must be fetched, and once for an unknown class, which gets a refusal dialog.
 */
package com.valmerix.leaderboardgroupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.valmerix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InviteLinkTest {

    @Before
    public void signIn() throws Exception {
        ClassGroups.signIn();
    }

    @Test
    public void aSmallClassInvitesByCopyShareAndTheInviteScreen() throws Exception {
        LeaderBoardGroupActivity activity = LeaderBoardGroupActivityTest.open(502);
        // Page 1 is the leaderboard because a class this small puts Discussion first, as
        // LeaderBoardGroupActivityTest checks for 502.
        ClassLeaderboardFragment leaderboard = (ClassLeaderboardFragment) activity.pagerAdapter.getItem(1);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.add_friends_or_classmates_to_activate_leaderboard),
                leaderboard.binding.tvMessage.getText().toString());

        leaderboard.binding.copyLink.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://valmerix.example/class/502", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        leaderboard.binding.shareLink.performClick();
        // Sharing goes through a chooser, so the actual send intent is the one stored in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The text is passed as the failure message, so a failed check prints what was shared.
        assertTrue(text, text.contains(" History Circle ") && text.endsWith("https://valmerix.example/class/502"));

        leaderboard.binding.invite3.performClick();
        Intent invite = shadowOf(activity).getNextStartedActivity();
        assertEquals(InviteLinkActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals(502, invite.getIntExtra("classId", -1));
        // The screen is built from the same intent the button started, so it sees the classId and
        // name extras the button set.
        InviteLinkActivity screen = Robolectric.buildActivity(InviteLinkActivity.class, invite).setup().get();
        assertEquals("History Circle Group", screen.binding.toolbar.tvTitle.getText().toString());
        assertEquals("https://valmerix.example/class/502", screen.binding.tvInviteLink.getText().toString());
    }

    @Test
    public void theInviteScreenFetchesAMissingLinkOrShowsWhyItCannot() throws Exception {
        // No link extra is given, so the screen has to fetch the link and fills inviteLink when
        // the reply arrives.
        InviteLinkActivity screen = Robolectric.buildActivity(InviteLinkActivity.class,
                new Intent().putExtra("classId", 501).putExtra("className", "Polity Aspirants")).setup().get();
        ClassGroups.await(() -> screen.inviteLink != null);
        assertEquals("https://valmerix.example/class/501", screen.binding.tvInviteLink.getText().toString());

        // Class id 999 is sent with no class name; the backend refuses it and the screen shows the
        // reason in a dialog.
        Robolectric.buildActivity(InviteLinkActivity.class, new Intent().putExtra("classId", 999)).setup();
        ClassGroups.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
        assertEquals("This class group no longer exists",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
    }
}
