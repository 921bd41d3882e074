/*
 * Tests NewProfileActivity for several viewers: a signed-in user looking at another learner, the
 * same user on their own profile, a guest on a teacher's profile, and ids that are deleted or
 * unknown. Each test signs in, or stays a guest, through UserCacheManager, then opens the profile
 * by user_id and waits on StandInBackend for fetched data to reach the views. Dialog checks go
 * through shownDialog, which scans Robolectric's list of shown dialogs.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.StandInBackend;
import com.valmerix.adapter.ClassPagerAdapter;
import com.valmerix.datamodels.UserData;
import com.valmerix.fragment.AnalysisFragment;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewProfileActivityTest {

    @Before
    public void startBackend() throws Exception {
        StandInBackend.start();
    }

    private static void signIn(String json) {
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(new Gson().fromJson(json, UserData.class));
    }

    private static NewProfileActivity open(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewProfileActivity.class)
                .putExtra("user_id", userId).putExtra("sourceUrl", "test");
        return Robolectric.buildActivity(NewProfileActivity.class, intent).setup().get();
    }

    /**
     * Keeps the last AlertDialog in show order that is still showing, so a retry dialog wins over
     * the earlier dismissed one; returns null when none is up.
     */
    private static AlertDialog shownDialog() {
        AlertDialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                shown = (AlertDialog) dialog;
            }
        }
        return shown;
    }

    private static String shownMessage() {
        AlertDialog dialog = shownDialog();
        // Reads the AlertDialog's standard message view, or returns null when no dialog is
        // showing.
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Another learner's profile loads with its counts and tabs; following shows in the next load. */
    @Test
    public void anotherUsersProfileLoadsAndCanBeFollowed() throws Exception {
        signIn("{\"userId\":101,\"name\":\"Asha Verma\",\"token\":\"tok-asha-101\"}");
        NewProfileActivity profile = open("102");
        // Waiting on the learning time as well as fetchedUser makes sure the fields were bound to
        // the views, not only fetched.
        StandInBackend.await(() -> profile.fetchedUser != null && "45m".contentEquals(profile.binding.tvLearningTime.getText()));
        assertEquals("Ravi Kumar", profile.binding.tvUserName.getText().toString());
        assertEquals("2", profile.binding.tvLevel.getText().toString());
        assertEquals("45m", profile.binding.tvLearningTime.getText().toString());
        assertEquals(2, profile.binding.tabLayout.getTabCount());
        assertEquals("Comparison", ((TextView) profile.binding.tabLayout.getTabAt(0).getCustomView()).getText().toString());
        assertEquals(profile.getString(R.string.follow), profile.binding.tvFollow.getText().toString());

        // After following, the button is expected to read following and the user's follower count
        // to be 1.
        profile.binding.tvFollow.performClick();
        StandInBackend.await(() -> profile.getString(R.string.following).equals(profile.binding.tvFollow.getText().toString()));
        assertEquals(profile.getString(R.string.following), profile.binding.tvFollow.getText().toString());
        assertEquals(1, profile.fetchedUser.getFollowers());
    }

    /** The own profile's Analysis tab first shows the user's numbers, with no filter changed. */
    @Test
    public void theOwnAnalysisTabOpensWithTheUsersNumbers() throws Exception {
        signIn("{\"userId\":101,\"name\":\"Asha Verma\",\"token\":\"tok-asha-101\"}");
        NewProfileActivity profile = open("101");
        StandInBackend.await(() -> profile.binding.viewPager.getAdapter() != null);
        // Item 0 of the pager is the Analysis fragment on the user's own profile.
        AnalysisFragment analysis = (AnalysisFragment) ((ClassPagerAdapter) profile.binding.viewPager.getAdapter()).getItem(0);
        // Waits until the fragment is attached and its attempt count shows 2; the 25 correct and
        // 12 incorrect counts are checked with it.
        StandInBackend.await(() -> analysis.isAdded() && "2".contentEquals(analysis.binding.tvTestAttempt.getText()));

        assertEquals("2", analysis.binding.tvTestAttempt.getText().toString());
        assertEquals(25, analysis.getCorrectCount());
        assertEquals(12, analysis.getIncorrectCount());
    }

    /** A guest sees a teacher's profile with the teacher's counts, and following asks to sign in. */
    @Test
    public void aGuestSeesATeachersProfileAndIsAskedToSignInToFollow() throws Exception {
        // No sign-in here, so the profile is opened as a guest.
        NewProfileActivity profile = open("103");
        StandInBackend.await(() -> profile.fetchedUser != null && "14".contentEquals(profile.binding.tvTests.getText()));
        assertEquals("Meera Iyer", profile.binding.tvUserName.getText().toString());
        assertEquals(View.VISIBLE, profile.binding.llTeacherStats.getVisibility());
        assertEquals("14", profile.binding.tvTests.getText().toString());
        assertEquals(2, profile.binding.tabLayout.getTabCount());
        assertEquals("Courses", ((TextView) profile.binding.tabLayout.getTabAt(0).getCustomView()).getText().toString());
        assertEquals(View.GONE, profile.binding.tvFollow.getVisibility());

        // The Follow view is hidden for a guest, yet performClick still runs its listener, which
        // is expected to ask the guest to sign in.
        profile.binding.tvFollow.performClick();
        assertEquals(profile.getString(R.string.login_required_message), shownMessage());
    }

    /** A deleted id closes on OK; an unknown user offers retry and cancel, and cancel closes. */
    @Test
    public void aDeletedOrUnknownUserShowsTheDialogAndCloses() throws Exception {
        // Id 0 shows its dialog at once, with no await, so it needs no backend reply.
        NewProfileActivity deleted = open("0");
        assertEquals("This user has been deleted/blocked", shownMessage());
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(deleted.isFinishing());

        NewProfileActivity unknown = open("999");
        // Id 999 goes to the backend, and the dialog appears only after the reply. Retry counts
        // one attempt and shows the dialog again.
        StandInBackend.await(() -> shownMessage() != null);
        assertEquals("This user has been deleted or blocked", shownMessage());
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(1, unknown.retryCount);
        StandInBackend.await(() -> shownMessage() != null);
        shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(unknown.isFinishing());
    }
}
