/*
 * Robolectric tests for the group settings screen (GroupDetailActivity), reached as a signed-in
 * user reaches it. A class is joined through the home screen, its class group screen opens, and
 * that screen's settings icon starts the settings screen for a result. Member actions are a long
 * press on a row followed by a direct call to onContextItemSelected, and each check waits with
 * ClassGroups.await because the backend answers asynchronously. Changes are checked by opening
 * settings again for the same class id, so the steps inside each test depend on the state that
 * earlier steps left behind.
 */
package com.valmerix.leaderboardgroupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.valmerix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {

    /**
     * Runs before every test, so each test starts signed in.
     */
    @Before
    public void signIn() throws Exception {
        ClassGroups.signIn();
    }

    /** Opens the group's settings from its class group screen, as the settings icon does. */
    private static GroupDetailActivity settings(int classId) throws Exception {
        return settings(LeaderBoardGroupActivityTest.joined(classId));
    }

    /**
     * Turns a join intent into a loaded settings screen; the other overload builds that intent
     * from a class id first.
     */
    private static GroupDetailActivity settings(Intent joined) throws Exception {
        LeaderBoardGroupActivity group = LeaderBoardGroupActivityTest.open(joined);
        group.binding.secondaryImage.performClick();
        // The settings icon starts the screen for a result, so the intent is taken from the
        // started-for-result queue and the activity is built from it, which gives it the same
        // extras the group screen sent.
        Intent intent = shadowOf(group).getNextStartedActivityForResult().intent;
        GroupDetailActivity activity = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        // memberAdapter stays null until the member list has loaded, so callers can read rows and
        // counts only after this wait.
        ClassGroups.await(() -> activity.memberAdapter != null);
        return activity;
    }

    /** Long-presses a member's row, then picks an item of the options menu. */
    private static void act(GroupDetailActivity activity, int row, int item) {
        // The long press opens the row's context menu, which sets the member that the following
        // menu choice acts on.
        ClassGroups.row(activity.binding.rvContacts, row).performLongClick();
        // Picks the menu item by id without touching the menu's views.
        activity.onContextItemSelected(new RoboMenuItem(item));
    }

    @Test
    public void anAdminRemovesBlocksUnblocksAndPromotesMembers() throws Exception {
        GroupDetailActivity activity = settings(504);
        // Class 504 starts with five participants; the steps below take the list from 5 to 4
        // (remove) and then to 3 (block).
        assertEquals("5 Participants", activity.binding.totalParticipants.getText().toString());
        act(activity, 3, R.id.remove);
        ClassGroups.await(() -> activity.memberAdapter.getItemCount() == 4);
        act(activity, 2, R.id.blockUser);
        // The blocked count reaching 2 means one member was already blocked before this step.
        ClassGroups.await(() -> activity.groupMembers.getBlockedUsers().size() == 2);
        assertEquals("Asha Verma,Ravi Kumar,Kabir Singh", names(activity, activity.binding.rvContacts));
        act(activity, 1, R.id.makeAdmin);
        ClassGroups.await(() -> activity.groupMembers.getMembers().get(1).isAdmin());

        // A fresh settings screen reloads the group, so matching names and admin flags show that
        // the backend kept the changes.
        GroupDetailActivity again = settings(504);
        assertEquals("Asha Verma,Ravi Kumar,Kabir Singh", names(again, again.binding.rvContacts));
        assertTrue(again.groupMembers.getMembers().get(1).isAdmin());
        // llBlocked shows rvBlocked, which lists the blocked members.
        again.binding.llBlocked.performClick();
        assertEquals("Divya Nair,Meera Iyer", names(again, again.binding.rvBlocked));
        ClassGroups.row(again.binding.rvBlocked, 0).performLongClick();
        again.onContextItemSelected(new RoboMenuItem(R.id.unblockUser));
        // Unblocking row 0 takes the blocked count from 2 to 1, and a third opening confirms which
        // member is still blocked.
        ClassGroups.await(() -> again.groupMembers.getBlockedUsers().size() == 1);
        assertEquals("Meera Iyer", settings(504).groupMembers.getBlockedUsers().get(0).getName());
    }

    /**
     * Joins the rows' names with commas and no leading comma, so two rows give "A,B" and an empty
     * list gives "".
     */
    private static String names(GroupDetailActivity activity, androidx.recyclerview.widget.RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.append(i == 0 ? "" : ",").append(ClassGroups.name(list, i));
        }
        return names.toString();
    }

    @Test
    public void aRenamedGroupGoesBackUnderItsNewName() throws Exception {
        GroupDetailActivity activity = settings(504);
        // ivMore opens the rename dialog, whose name field and create button are filled and
        // pressed below.
        activity.binding.toolbar.ivMore.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etClassGroupName)).setText("Mock Test Toppers");
        dialog.findViewById(R.id.btn_create).performClick();
        // groupNameChanged turns true only after the rename request comes back.
        ClassGroups.await(() -> activity.groupNameChanged);
        // The toolbar adds " Group" to the name, while the result extra and the group screen carry
        // the bare name.
        assertEquals("Mock Test Toppers Group", activity.binding.toolbar.tvTitle.getText().toString());
        activity.binding.toolbar.backButton.performClick();
        assertEquals("Mock Test Toppers", shadowOf(activity).getResultIntent().getStringExtra("ClassGroupName"));
        // Opening the class group again shows the new name, so the rename was stored and not only
        // shown.
        assertEquals("Mock Test Toppers", LeaderBoardGroupActivityTest.open(504).binding.primaryText.getText().toString());
    }

    /** Confirms a dialog that this view opens. */
    private static void confirm(View opener, int confirmId) {
        opener.performClick();
        ShadowDialog.getLatestDialog().findViewById(confirmId).performClick();
    }

    @Test
    public void leavingAndDeletingCloseTheSettingsUnlessTheBackendRefuses() throws Exception {
        // In class 506 the signed-in user is the only admin, so leaving is refused with a message
        // dialog.
        GroupDetailActivity lastAdmin = settings(506);
        confirm(lastAdmin.binding.exitGroup, R.id.tvExit);
        // The refusal arrives asynchronously, so the test waits until the message view exists.
        ClassGroups.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage) != null);
        assertEquals("Make another member an admin before you leave",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // Promoting row 1 gives the group a second admin, after which the same exit confirmation
        // finishes the screen.
        act(lastAdmin, 1, R.id.makeAdmin);
        ClassGroups.await(() -> lastAdmin.groupMembers.getMembers().get(1).isAdmin());
        confirm(lastAdmin.binding.exitGroup, R.id.tvExit);
        ClassGroups.await(lastAdmin::isFinishing);
        assertTrue(lastAdmin.isFinishing());

        // In class 507 the user leaves without being asked for anything more, and the screen
        // finishes with RESULT_OK.
        GroupDetailActivity member = settings(507);
        confirm(member.binding.exitGroup, R.id.tvExit);
        ClassGroups.await(member::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(member).getResultCode());

        // The join intent is kept so that after deletion the same group can be opened again and
        // shown to be gone.
        Intent joined = LeaderBoardGroupActivityTest.joined(505);
        GroupDetailActivity alone = settings(joined);
        // In class 505 the delete button is visible.
        assertEquals(View.VISIBLE, alone.binding.deleteGroup.getVisibility());
        confirm(alone.binding.deleteGroup, R.id.tvDelete);
        ClassGroups.await(alone::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(alone).getResultCode());
        LeaderBoardGroupActivityTest.cannotBeOpened(joined);
    }

    /** The options, by id, that a long press on a member's row offers. */
    private static List<Integer> options(GroupDetailActivity activity, int row) {
        ClassGroups.row(activity.binding.rvContacts, row).performLongClick();
        ListAdapter items = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter();
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < items.getCount(); i++) {
            ids.add(((MenuItem) items.getItem(i)).getItemId());
        }
        return ids;
    }

    @Test
    public void anAdminIsOfferedToDismissAnAdminAndToMakeAPlainMemberOne() throws Exception {
        GroupDetailActivity activity = settings(501);
        // Row 1 is a plain member and is offered makeAdmin; row 0 is an admin and gets removeAdmin
        // instead, listed after remove.
        assertEquals(List.of(R.id.viewProfile, R.id.makeAdmin, R.id.remove, R.id.blockUser), options(activity, 1));
        assertEquals(List.of(R.id.viewProfile, R.id.remove, R.id.removeAdmin, R.id.blockUser), options(activity, 0));
    }
}
