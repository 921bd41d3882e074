/*
 * Shows a class group's settings screen. onCreate binds the layout by hand, reads the class
 * details and invite link from the launching intent, requests the group's users, and observes the
 * view model's classData with GroupMembersObserver. Taps on the invite row, exit, delete, blocked
 * header and toolbar edit icon all go through onClick, which opens a screen, toggles the blocked
 * list or builds a dialog. The adapter listener callbacks record a row position, and the context
 * menu methods then read memberPosition or blockedPosition, so a position must be recorded before
 * its menu opens. Server actions enqueue a Retrofit call with a resolver holding the view model,
 * and an observer on a view model LiveData reacts to the reply; a status of 400 shows the server
 * message in a dialog.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.DeleteGroupClickListener;
import com.valmerix.Course.ExitGroupClickListener;
import com.valmerix.Course.ViewActionClickListener;
import com.valmerix.R;
import com.valmerix.activity.DialogDismissListener;
import com.valmerix.adapter.BlockedAdapter;
import com.valmerix.adapter.MemberAdapter;
import com.valmerix.databinding.DialogEditGroupNameBinding;
import com.valmerix.databinding.DialogMessageBinding;
import com.valmerix.databinding.GroupDetailBinding;
import com.valmerix.databinding.LayoutToolbarBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.datamodels.GroupMemberList;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ContentNavigator;
import com.valmerix.util.CustomTypeFace;
import com.valmerix.util.UserCacheManager;
import com.google.android.play.core.assetpacks.b0;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Acts as the click listener for its own rows and as the listener for both adapters, so the row
 * positions reach this activity's fields and not the adapters.
 */
public class GroupDetailActivity extends AppCompatActivity implements View.OnClickListener, MemberAdapter.Listener, BlockedAdapter.Listener {
    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Built in onCreate from views found one by one, so it is null until onCreate has passed every
     * lookup.
     */
    public GroupDetailBinding binding;
    public MemberAdapter memberAdapter;
    public BlockedAdapter blockedAdapter;
    /**
     * Read from the intent extra "classInviteLink" and only forwarded to InviteLinkActivity.
     */
    public String inviteLink;
    /**
     * Sent back as the "ClassGroupName" result extra, but only when groupNameChanged is true at
     * back press.
     */
    public String groupName;
    public GroupDetailViewModel viewModel;
    /**
     * Parcelable extra "classDetailBean"; its class id keys every request here, and its isAdmin
     * flag decides which member menu items show.
     */
    public ClassDetails.ClassDetailsBean classDetailsBean;
    /**
     * Holds the member and blocked lists that memberPosition and blockedPosition index into.
     */
    public GroupMemberList groupMembers;
    /**
     * Read when a reply arrives, not when the request is sent, so the removeUsers observer acts on
     * whatever position is current at that moment.
     */
    public int memberPosition;
    public int blockedPosition;
    /**
     * Starts false, so the first tap on the blocked header expands the list.
     */
    public boolean blockedListExpanded;
    /**
     * Set while a context menu is built, so onContextItemSelected knows which list the view
     * profile item refers to.
     */
    public RecyclerView selectedRecyclerView;
    /**
     * Chooses between returning the new group name and a plain back press.
     */
    public boolean groupNameChanged;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Static and given the activity explicitly, so the LiveData observers can call it with
     * GroupDetailActivity.this. Not cancelable: back and outside touches do not close it, and the
     * OK button is handed the dialog through DismissDialogListener.
     */
    public static void showMessageDialog(final GroupDetailActivity groupDetailActivity, String str) {
        final Dialog dialog = new Dialog(groupDetailActivity);
        dialog.setCancelable(false);

        final DialogMessageBinding messageBinding = DialogMessageBinding.inflate(groupDetailActivity.getLayoutInflater());
        dialog.setContentView((RelativeLayout) messageBinding.rootLayout);
        ((TextView) messageBinding.tvTitle).setText(R.string.snap);
        ((TextView) messageBinding.tvMessage).setText(str);
        messageBinding.btnOk.setOnClickListener(new DismissDialogListener(dialog));
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    /**
     * Sends apiKey, token and classId to deleteClassGroup. DeleteClassResolver gets the view model
     * and the parameter string, and this method then watches inviteResult for the reply.
     */
    public final void deleteGroup() {
        GroupDetailViewModel groupDetailViewModel = this.viewModel;
        int classId = this.classDetailsBean.getClassId();
        groupDetailViewModel.getClass();
        // A fresh UserCacheManager is stored on the view model on each call, and the token is read
        // from it straight away.
        groupDetailViewModel.userCacheManager = new UserCacheManager(this);
        CommonParams.Builder builder = androidx.privacysandbox.ads.adservices.java.internal.a.i("apiKey", "YOUR_API_KEY");
        builder.add(groupDetailViewModel.userCacheManager.getToken(), "token");
        builder.add(classId, "classId");
        CommonParams commonParams = new CommonParams(builder);
        // LiveData hands its latest value to a newly active observer at once. Capturing that value
        // before the call lets the observer below skip it. For example, if inviteResult still
        // holds an earlier 400 reply, the observer receives it right after registering, the
        // reference check returns early, and only the next posted value is acted on.
        final ApiResponse staleResponse = groupDetailViewModel.inviteResult.getValue();
        RestClient.getApiService().deleteClassGroup(commonParams.toMap()).enqueue(new DeleteClassResolver(groupDetailViewModel, this, commonParams.toString()));
        groupDetailViewModel.inviteResult.observe(this, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse apiResponse) {
                if (apiResponse == staleResponse) {
                    return;
                }
                int status = apiResponse.getStatus();
                GroupDetailActivity groupDetailActivity = GroupDetailActivity.this;
                // Only status 400 counts as a failure, and its server message is shown. Any other
                // status is taken as a successful delete: RESULT_OK is returned to the caller
                // and the screen closes.
                if (status == 400) {
                    GroupDetailActivity.showMessageDialog(groupDetailActivity, apiResponse.getMessage());
                } else {
                    groupDetailActivity.setResult(RESULT_OK);
                    groupDetailActivity.finish();
                }
                // The observer stays registered through the early return for the stale value and
                // is removed only after handling a new reply. A later value posted to inviteResult
                // therefore cannot show a dialog or finish the screen a second time.
                groupDetailActivity.viewModel.inviteResult.removeObserver(this);
            }
        });
    }

    /**
     * Same pattern as deleteGroup, with str sent as "classUserType" and leaveClassGroup as the
     * endpoint; the reply is read from leaveResult.
     */
    public final void leaveGroup(final String str) {
        GroupDetailViewModel groupDetailViewModel = this.viewModel;
        int classId = this.classDetailsBean.getClassId();
        groupDetailViewModel.getClass();
        groupDetailViewModel.userCacheManager = new UserCacheManager(this);
        CommonParams.Builder builder = androidx.privacysandbox.ads.adservices.java.internal.a.i("apiKey", "YOUR_API_KEY");
        builder.add(groupDetailViewModel.userCacheManager.getToken(), "token");
        builder.add(classId, "classId");
        CommonParams commonParams = androidx.compose.foundation.gestures.d.e(builder, "classUserType", str, builder);
        // Captured for the same reason as in deleteGroup: a value already held in leaveResult is
        // delivered on registration and must not be taken for this request's reply.
        final ApiResponse staleResponse = groupDetailViewModel.leaveResult.getValue();
        RestClient.getApiService().leaveClassGroup(commonParams.toMap()).enqueue(new LeaveGroupCallback(groupDetailViewModel, this, commonParams.toString()));
        groupDetailViewModel.leaveResult.observe(this, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse apiResponse) {
                if (apiResponse == staleResponse) {
                    return;
                }
                int status = apiResponse.getStatus();
                GroupDetailActivity groupDetailActivity = GroupDetailActivity.this;
                // Any status other than 400 returns RESULT_OK and closes the screen. A 400 keeps
                // the screen open and shows the server message.
                if (status != 400) {
                    groupDetailActivity.setResult(RESULT_OK);
                    groupDetailActivity.finish();
                } else {
                    GroupDetailActivity.showMessageDialog(groupDetailActivity, apiResponse.getMessage());
                }
                groupDetailActivity.viewModel.leaveResult.removeObserver(this);
            }
        });
    }

    /**
     * str is passed unchanged to removeUsersFromClass along with the class id and the user id at
     * memberPosition, read when the request is made. The menu sends "2" or "1,2" for remove and
     * "3" for block, and the branch taken on the reply depends on that value.
     */
    public final void removeUsers(final String str) {
        this.viewModel.removeUsersFromClass(this.classDetailsBean.getClassId(), this, str, this.groupMembers.getMembers().get(this.memberPosition).getUserId()).observe(this, new Observer<ApiResponse>() {
            @Override
            public final void onChanged(ApiResponse apiResponse) {
                int status = apiResponse.getStatus();
                GroupDetailActivity groupDetailActivity = GroupDetailActivity.this;
                // On a 400 reply no list is touched, so both lists still show the member.
                if (status == 400) {
                    GroupDetailActivity.showMessageDialog(groupDetailActivity, apiResponse.getMessage());
                } else if (str.equals("3")) {
                    // The user was blocked: move them from the member list to the blocked list
                    int defaultValue = GroupDetailActivity.DEFAULT_VALUE;
                    // These log lines only trace the position and list sizes when a block reply is
                    // handled.
                    Log.e("GroupDetailActivity", "blockPosition" + groupDetailActivity.memberPosition);
                    Log.e("GroupDetailActivity", "block block size" + groupDetailActivity.groupMembers.getBlockedUsers().size());
                    Log.e("GroupDetailActivity", "block class size" + groupDetailActivity.groupMembers.getMembers().size());
                    // The copy is only made while memberPosition is still inside the member list.
                    // The new GroupMember copies id, name, image and admin flag from the current
                    // entry.
                    if (groupDetailActivity.memberPosition < groupDetailActivity.groupMembers.getMembers().size()) {
                        GroupMemberList.GroupMember blockedMember = new GroupMemberList.GroupMember(groupDetailActivity.groupMembers.getMembers().get(groupDetailActivity.memberPosition).getUserId(), groupDetailActivity.groupMembers.getMembers().get(groupDetailActivity.memberPosition).getName(), groupDetailActivity.groupMembers.getMembers().get(groupDetailActivity.memberPosition).getImage(), groupDetailActivity.groupMembers.getMembers().get(groupDetailActivity.memberPosition).isAdmin());
                        BlockedAdapter blockedAdapter = groupDetailActivity.blockedAdapter;
                        // If the blocked list was already set up, the copy is appended to the
                        // adapter's items and announced at the last index. For example, with 2
                        // items, it goes to index 2 and notifyItemInserted(2) runs. Otherwise it
                        // is added to groupMembers' blocked list and setupBlockedList builds the
                        // adapter, which now finds a non-empty list.
                        if (blockedAdapter != null) {
                            ArrayList<GroupMemberList.GroupMember> arrayList = blockedAdapter.items;
                            arrayList.add(blockedMember);
                            blockedAdapter.notifyItemInserted(arrayList.size() - 1);
                        } else {
                            groupDetailActivity.groupMembers.getBlockedUsers().add(blockedMember);
                            groupDetailActivity.setupBlockedList(groupDetailActivity.groupMembers.getBlockedUsers());
                        }
                    }
                    // The blocked header is shown only when groupMembers' blocked list exists and
                    // has entries. The null check keeps a missing list from throwing.
                    if (groupDetailActivity.groupMembers.getBlockedUsers() != null && !groupDetailActivity.groupMembers.getBlockedUsers().isEmpty()) {
                        groupDetailActivity.binding.llBlocked.setVisibility(View.VISIBLE);
                    }
                    MemberAdapter memberAdapter = groupDetailActivity.memberAdapter;
                    int position = groupDetailActivity.memberPosition;
                    // The member is taken out of the adapter's own items. The range change makes
                    // the rows after it rebind with their shifted positions. For example, with 5
                    // items and position 1, the list drops to 4, then notifyItemRemoved(1) and
                    // notifyItemRangeChanged(1, 4) run.
                    ArrayList<GroupMemberList.GroupMember> memberItems = memberAdapter.items;
                    memberItems.remove(position);
                    memberAdapter.notifyItemRemoved(position);
                    memberAdapter.notifyItemRangeChanged(position, memberItems.size());
                } else {
                    // For the non-block values, the entry is removed from groupMembers' member
                    // list, and the adapter is told about that position.
                    groupDetailActivity.groupMembers.getMembers().remove(groupDetailActivity.memberPosition);
                    groupDetailActivity.memberAdapter.notifyItemRemoved(groupDetailActivity.memberPosition);
                    // When exactly one member is left, the delete option appears. For example,
                    // going from 2 members to 1 makes deleteGroup visible.
                    if (groupDetailActivity.groupMembers.getMembers().size() == 1) {
                        groupDetailActivity.binding.deleteGroup.setVisibility(View.VISIBLE);
                    }
                }
                // Each menu action observes its own LiveData, which forwards that action's reply
                // only, so an earlier action's observer does not run again.
                groupDetailActivity.viewModel.removeUsersResult.removeObserver(this);
            }
        });
    }

    /**
     * Visibility is decided by groupMembers' blocked list, not by the argument. A new adapter is
     * created on every call, so each expand of the header replaces the previous adapter and its
     * items list.
     */
    public final void setupBlockedList(final ArrayList<GroupMemberList.GroupMember> arrayList) {
        if (this.groupMembers.getBlockedUsers() == null || this.groupMembers.getBlockedUsers().size() == 0) {
            this.binding.llBlocked.setVisibility(View.GONE);
            return;
        }
        this.binding.llBlocked.setVisibility(View.VISIBLE);
        BlockedAdapter blockedAdapter = new BlockedAdapter();
        // Context, items and listener are assigned directly on the adapter's fields. The activity
        // as listener is what routes a long-pressed blocked row to onBlockedSelected.
        blockedAdapter.context = this;
        blockedAdapter.items = arrayList;
        blockedAdapter.listener = this;
        if (arrayList != null) {
            arrayList.size();
        }
        this.blockedAdapter = blockedAdapter;
        androidx.compose.foundation.layout.X.h(1, this.binding.rvBlocked);
        this.binding.rvBlocked.setAdapter(this.blockedAdapter);
        // Registering rvBlocked makes a long press call onCreateContextMenu with the rvBlocked id,
        // which selects the blocked-user menu.
        registerForContextMenu(this.binding.rvBlocked);
    }

    /** A long-pressed member row: its options menu acts on this member. */
    @Override
    public void onMemberSelected(int position) {
        // Stored without a bounds check; onCreateContextMenu and onContextItemSelected index
        // groupMembers' member list with it.
        this.memberPosition = position;
    }

    /** A long-pressed blocked row: its options menu acts on this user. */
    @Override
    public void onBlockedSelected(int position) {
        // Stored without a bounds check; it indexes groupMembers' blocked list in both context
        // menu methods.
        this.blockedPosition = position;
    }

    /**
     * After a rename, the caller gets RESULT_OK with the new name under "ClassGroupName".
     * Otherwise the default back handling runs.
     */
    @Override
    public final void onBackPressed() {
        if (this.groupNameChanged) {
            Intent intent = new Intent();
            intent.putExtra("ClassGroupName", this.groupName);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * The id checks run one after another rather than as else-if, so every block is tested for
     * each tap. Each dialog block looks up its views one by one and keeps the id of the lookup in
     * progress, so the thrown message names the first view that was missing.
     */
    @Override
    public void onClick(View view) {
        // The invite screen receives the link, the class id and the class name.
        if (view.getId() == R.id.ll_inviteLink) {
            Intent intent = new Intent(this, InviteLinkActivity.class);
            intent.putExtra("classInviteLink", this.inviteLink);
            intent.putExtra("classId", this.classDetailsBean.getClassId());
            intent.putExtra("className", this.classDetailsBean.getClassName());
            startActivity(intent);
        }
        // Dialog views are looked up by hand; a missing one throws below
        exitGroupDialog:
        {
            if (view.getId() == R.id.exitGroup) {
                final Dialog dialog = new Dialog(this);
                dialog.setCancelable(true);
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_exit_group, null, false);
                int id = R.id.llButtonLayout;
                // The title and subtext views are only checked for presence; only cancel and exit
                // get listeners.
                if (((LinearLayout) b0.h(id, dialogView)) != null) {
                    id = R.id.tvCancel;
                    View tvCancel = (TextView) b0.h(id, dialogView);
                    if (tvCancel != null) {
                        id = R.id.tvContentTitle;
                        if (((TextView) b0.h(id, dialogView)) != null) {
                            id = R.id.tvExit;
                            View tvExit = (TextView) b0.h(id, dialogView);
                            if (tvExit != null) {
                                id = R.id.tvSubText;
                                if (((TextView) b0.h(id, dialogView)) != null) {
                                    dialog.setContentView((RelativeLayout) dialogView);
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                    // Cancel and exit each receive the dialog, and the exit
                                    // listener also receives this activity.
                                    tvCancel.setOnClickListener(new DialogDismissListener(dialog, 2));
                                    tvExit.setOnClickListener(new ExitGroupClickListener(7, this, dialog));
                                    dialog.show();
                                    // Leaving the labeled block skips the throw, which runs only
                                    // when some lookup returned null.
                                    break exitGroupDialog;
                                }
                            }
                        }
                    }
                }
                // id still holds the lookup that failed. For example, if tvExit is missing, id is
                // R.id.tvExit and its resource name ends the message.
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(dialogView.getResources().getResourceName(id)));
            }
        }
        deleteGroupDialog:
        {
            // Built the same way as the exit dialog, with tvDelete in place of tvExit, and
            // DeleteGroupClickListener given this activity and the dialog.
            if (view.getId() == R.id.deleteGroup) {
                final Dialog dialog2 = new Dialog(this);
                dialog2.setCancelable(true);
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_delete_group, null, false);
                int id = R.id.llButtonLayout;
                if (((LinearLayout) b0.h(id, dialogView)) != null) {
                    id = R.id.tvCancel;
                    View tvCancel = (TextView) b0.h(id, dialogView);
                    if (tvCancel != null) {
                        id = R.id.tvContentTitle;
                        if (((TextView) b0.h(id, dialogView)) != null) {
                            id = R.id.tvDelete;
                            View tvDelete = (TextView) b0.h(id, dialogView);
                            if (tvDelete != null) {
                                id = R.id.tvSubText;
                                if (((TextView) b0.h(id, dialogView)) != null) {
                                    dialog2.setContentView((RelativeLayout) dialogView);
                                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                    tvCancel.setOnClickListener(new DialogDismissListener(dialog2, 0));
                                    tvDelete.setOnClickListener(new DeleteGroupClickListener(9, this, dialog2));
                                    dialog2.show();
                                    // Skips the throw below once the dialog is shown.
                                    break deleteGroupDialog;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(dialogView.getResources().getResourceName(id)));
            }
        }
        // Expanding flips the arrow up, shows rvBlocked and rebuilds the adapter from
        // groupMembers' blocked list. Collapsing only hides the list and flips the arrow down, so
        // the adapter is kept until the next expand.
        if (view.getId() == R.id.ll_blocked) {
            if (!this.blockedListExpanded) {
                this.blockedListExpanded = true;
                this.binding.tvBlockedList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_up, 0);
                this.binding.rvBlocked.setVisibility(View.VISIBLE);
                setupBlockedList(this.groupMembers.getBlockedUsers());
            } else {
                this.blockedListExpanded = false;
                this.binding.tvBlockedList.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_down_24dp, 0);
                this.binding.rvBlocked.setVisibility(View.GONE);
            }
        }
        // The edit name dialog's views are found one by one and wrapped in a
        // DialogEditGroupNameBinding. The create button gets this activity, that binding and the
        // dialog, and decline only gets the dialog.
        if (view.getId() == R.id.ivMore) {
            final Dialog dialog3 = new Dialog(this);
            dialog3.setCancelable(true);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_edit_class_group_name, null, false);
            int id = R.id.btn_create;
            TextView btnCreate = (TextView) b0.h(id, dialogView);
            if (btnCreate != null) {
                id = R.id.etClassGroupName;
                EditText etClassGroupName = (EditText) b0.h(id, dialogView);
                if (etClassGroupName != null) {
                    id = R.id.llButtonLayout;
                    if (((LinearLayout) b0.h(id, dialogView)) != null) {
                        id = R.id.tvContentTitle;
                        if (((TextView) b0.h(id, dialogView)) != null) {
                            id = R.id.tvDecline;
                            TextView tvDecline = (TextView) b0.h(id, dialogView);
                            if (tvDecline != null) {
                                RelativeLayout rootLayout = (RelativeLayout) dialogView;
                                DialogEditGroupNameBinding editGroupNameBinding = new DialogEditGroupNameBinding(etClassGroupName, rootLayout, btnCreate, tvDecline);
                                dialog3.setContentView(rootLayout);
                                dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                btnCreate.setOnClickListener(new EditNameClickListener(this, editGroupNameBinding, dialog3));
                                tvDecline.setOnClickListener(new DismissDialogListener(dialog3));
                                dialog3.show();
                                // Returning here skips the throw; this is the last check in
                                // onClick, so no labeled block is needed.
                                return;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(dialogView.getResources().getResourceName(id)));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // setupActivity runs before any layout is inflated.
        super.onCreate(bundle);
        CommonUtil.Companion.setupActivity(this);
        // Each view is found by id in turn; if any one is missing, the throw at the end names it
        // through the id it was looking for.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_group_detail, null, false);
        int id = R.id.deleteGroup;
        TextView deleteGroup = (TextView) b0.h(id, viewInflate);
        if (deleteGroup != null) {
            id = R.id.exitGroup;
            TextView exitGroup = (TextView) b0.h(id, viewInflate);
            if (exitGroup != null) {
                id = R.id.ivUserImage;
                ImageView ivUserImage = (ImageView) b0.h(id, viewInflate);
                if (ivUserImage != null) {
                    id = R.id.ll_blocked;
                    LinearLayout llBlocked = (LinearLayout) b0.h(id, viewInflate);
                    if (llBlocked != null) {
                        id = R.id.ll_inviteLink;
                        LinearLayout llInviteLink = (LinearLayout) b0.h(id, viewInflate);
                        if (llInviteLink != null) {
                            id = R.id.mScroll;
                            if (((NestedScrollView) b0.h(id, viewInflate)) != null) {
                                id = R.id.rvBlocked;
                                RecyclerView rvBlocked = (RecyclerView) b0.h(id, viewInflate);
                                if (rvBlocked != null) {
                                    id = R.id.rvContacts;
                                    RecyclerView rvContacts = (RecyclerView) b0.h(id, viewInflate);
                                    if (rvContacts != null) {
                                        id = R.id.seperator;
                                        View seperator = b0.h(id, viewInflate);
                                        if (seperator != null) {
                                            id = R.id.seperator2;
                                            View seperator2 = b0.h(id, viewInflate);
                                            if (seperator2 != null) {
                                                id = R.id.seperator3;
                                                View seperator3 = b0.h(id, viewInflate);
                                                if (seperator3 != null) {
                                                    id = R.id.toolbar;
                                                    View toolbar = b0.h(id, viewInflate);
                                                    if (toolbar != null) {
                                                        LayoutToolbarBinding layoutToolbarBinding = LayoutToolbarBinding.bind(toolbar);
                                                        id = R.id.totalParticipants;
                                                        TextView totalParticipants = (TextView) b0.h(id, viewInflate);
                                                        if (totalParticipants != null) {
                                                            id = R.id.tv_blockedList;
                                                            TextView tvBlockedList = (TextView) b0.h(id, viewInflate);
                                                            if (tvBlockedList != null) {
                                                                id = R.id.tvUserName;
                                                                if (((TextView) b0.h(id, viewInflate)) != null) {
                                                                    RelativeLayout rootLayout = (RelativeLayout) viewInflate;
                                                                    // Only when every lookup has succeeded is the
                                                                    // binding built from them and the layout set as
                                                                    // content.
                                                                    this.binding = new GroupDetailBinding(rootLayout, deleteGroup, exitGroup, ivUserImage, llBlocked, llInviteLink, rvBlocked, rvContacts, seperator, seperator2, seperator3, layoutToolbarBinding, totalParticipants, tvBlockedList);
                                                                    setContentView(rootLayout);
                                                                    // The screen view event is logged on every creation,
                                                                    // including recreation after a configuration change.
                                                                    FirebaseAnalytics.getInstance(this).logEvent("gp_setting_view", null);
                                                                    // Without an intent, the screen stays with its
                                                                    // layout and no data, and no request is made.
                                                                    if (getIntent() == null) {
                                                                        return;
                                                                    }
                                                                    // classDetailsBean is dereferenced a few lines below
                                                                    // for the title, so the launching intent must carry
                                                                    // "classDetailBean".
                                                                    this.classDetailsBean = (ClassDetails.ClassDetailsBean) getIntent().getParcelableExtra("classDetailBean");
                                                                    this.inviteLink = getIntent().getStringExtra("classInviteLink");
                                                                    ((LayoutToolbarBinding) this.binding.toolbar).backButton.setVisibility(View.VISIBLE);
                                                                    ((LayoutToolbarBinding) this.binding.toolbar).backButton.setOnClickListener(new ViewActionClickListener(this, 11));
                                                                    TextView tvTitle = ((LayoutToolbarBinding) this.binding.toolbar).tvTitle;
                                                                    androidx.compose.animation.f.o(this.classDetailsBean.getClassName(), " Group", tvTitle);
                                                                    // This activity handles the invite, exit, delete and
                                                                    // blocked rows and the toolbar edit icon in onClick.
                                                                    this.binding.llInviteLink.setOnClickListener(this);
                                                                    this.binding.exitGroup.setOnClickListener(this);
                                                                    this.binding.deleteGroup.setOnClickListener(this);
                                                                    this.binding.llBlocked.setOnClickListener(this);
                                                                    ((LayoutToolbarBinding) this.binding.toolbar).ivMore.setVisibility(View.VISIBLE);
                                                                    ((LayoutToolbarBinding) this.binding.toolbar).ivMore.setImageResource(R.drawable.ic_edit_white_24dp);
                                                                    ((LayoutToolbarBinding) this.binding.toolbar).ivMore.setOnClickListener(this);
                                                                    // ViewModelProvider scopes the view model to this
                                                                    // activity, so its LiveData fields outlive a
                                                                    // configuration change while a new members request
                                                                    // is still sent here on each onCreate.
                                                                    GroupDetailViewModel groupDetailViewModel = (GroupDetailViewModel) new ViewModelProvider(this).get(GroupDetailViewModel.class);
                                                                    this.viewModel = groupDetailViewModel;
                                                                    int classId = this.classDetailsBean.getClassId();
                                                                    groupDetailViewModel.getClass();
                                                                    groupDetailViewModel.userCacheManager = new UserCacheManager(this);
                                                                    // The members request carries apiKey, token and
                                                                    // classId, the same base parameters the other
                                                                    // actions use.
                                                                    CommonParams.Builder builder = androidx.privacysandbox.ads.adservices.java.internal.a.i("apiKey", "YOUR_API_KEY");
                                                                    builder.add(groupDetailViewModel.userCacheManager.getToken(), "token");
                                                                    builder.add(classId, "classId");
                                                                    CommonParams commonParams = new CommonParams(builder);
                                                                    String.valueOf(classId);
                                                                    groupDetailViewModel.userCacheManager.getToken();
                                                                    Call<GroupMemberList> classGroupUsers = RestClient.getApiService().getClassGroupUsers(commonParams.toMap());
                                                                    // LoadMembersCallback receives the view model and
                                                                    // the parameter string. GroupMembersObserver,
                                                                    // registered next, handles what reaches classData.
                                                                    classGroupUsers.enqueue(new LoadMembersCallback(groupDetailViewModel, this, commonParams.toString()));
                                                                    groupDetailViewModel.classData.observe(this, new GroupMembersObserver(this));
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id names that view.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    /**
     * For rvContacts, every title embeds the name at memberPosition in bold HTML, and the viewer's
     * admin flag picks which items stay visible. For example, an admin viewing another admin sees
     * remove, block and remove admin, with make admin hidden.
     */
    @Override
    public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
        if (view.getId() == R.id.rvContacts) {
            this.selectedRecyclerView = this.binding.rvContacts;
            getMenuInflater().inflate(R.menu.menu_class_member_options, contextMenu);
            MenuItem viewProfileItem = contextMenu.findItem(R.id.viewProfile);
            MenuItem makeAdminItem = contextMenu.findItem(R.id.makeAdmin);
            MenuItem removeItem = contextMenu.findItem(R.id.remove);
            MenuItem removeAdminItem = contextMenu.findItem(R.id.removeAdmin);
            MenuItem blockUserItem = contextMenu.findItem(R.id.blockUser);
            // The member's name is concatenated into the HTML unchanged, between bold tags, before
            // fromHtml turns it into styled text.
            String viewProfileTitle = getString(R.string.view_text) + " <font><b>" + this.groupMembers.getMembers().get(this.memberPosition).getName() + "</b></font>";
            viewProfileItem.setTitle(CommonUtil.Companion.fromHtml(viewProfileTitle));
            makeAdminItem.setTitle(CommonUtil.Companion.fromHtml(getString(R.string.make_text) + " <font><b>" + this.groupMembers.getMembers().get(this.memberPosition).getName() + "</b></font> " + getString(R.string.admin)));
            removeItem.setTitle(CommonUtil.Companion.fromHtml(getString(R.string.remove_text) + " <font><b>" + this.groupMembers.getMembers().get(this.memberPosition).getName() + "</b></font>"));
            removeAdminItem.setTitle(CommonUtil.Companion.fromHtml(getString(R.string.dismiss_text) + " <font><b>" + this.groupMembers.getMembers().get(this.memberPosition).getName() + "</b></font> " + getString(R.string.as_an_admin)));
            blockUserItem.setTitle(CommonUtil.Companion.fromHtml(getString(R.string.block) + " <font><b>" + this.groupMembers.getMembers().get(this.memberPosition).getName() + "</b></font>"));
            // removeAdmin is only ever turned on here, for an admin viewer looking at an admin, so
            // in every other admin-viewer case its visibility is whatever the menu resource gives
            // it.
            if (this.classDetailsBean.isAdmin()) {
                makeAdminItem.setVisible(true);
                removeItem.setVisible(true);
                blockUserItem.setVisible(true);
                if (this.groupMembers.getMembers().get(this.memberPosition).isAdmin()) {
                    removeAdminItem.setVisible(true);
                    makeAdminItem.setVisible(false);
                }
            } else {
                // For a non-admin viewer, all four of these are hidden, leaving view profile as
                // the only item this code keeps visible.
                makeAdminItem.setVisible(false);
                removeItem.setVisible(false);
                removeAdminItem.setVisible(false);
                blockUserItem.setVisible(false);
            }
        } else if (view.getId() == R.id.rvBlocked) {
            this.selectedRecyclerView = this.binding.rvBlocked;
            getMenuInflater().inflate(R.menu.menu_class_blocked_user_options, contextMenu);
            MenuItem viewBlockedProfileItem = contextMenu.findItem(R.id.viewProfile);
            MenuItem unblockItem = contextMenu.findItem(R.id.unblockUser);
            String viewProfileTitle = getString(R.string.view) + " <font><b>" + this.groupMembers.getBlockedUsers().get(this.blockedPosition).getName() + "</b></font>";
            viewBlockedProfileItem.setTitle(CommonUtil.Companion.fromHtml(viewProfileTitle));
            unblockItem.setTitle(CommonUtil.Companion.fromHtml(getString(R.string.unblock) + " <font><b>" + this.groupMembers.getBlockedUsers().get(this.blockedPosition).getName() + "</b></font>"));
        }
        // Every item, from either menu, gets the bundled font over the whole title.
        for (int i = 0; i < contextMenu.size(); i++) {
            MenuItem menuItemItem = contextMenu.getItem(i);
            // The font is loaded from assets again for each menu item on every menu build.
            Typeface typefaceCreateFromAsset = Typeface.createFromAsset(getAssets(), "fonts/lato_black.ttf");
            SpannableString spannableString = new SpannableString(menuItemItem.getTitle());
            // SpannableString copies the spans of the HTML title, so the bold name stays and the
            // font span covers the full length.
            spannableString.setSpan(new CustomTypeFace(typefaceCreateFromAsset), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            menuItemItem.setTitle(spannableString);
        }
    }

    /**
     * The menu item id picks the action. Handled ids return true; any other id returns false,
     * letting normal menu handling continue.
     */
    @Override
    public final boolean onContextItemSelected(MenuItem menuItem) {
        super.onContextItemSelected(menuItem);
        if (menuItem.getItemId() == R.id.viewProfile) {
            // selectedRecyclerView, set when the menu was built, decides whether the id comes from
            // the blocked list or the member list.
            if (this.selectedRecyclerView.getId() == R.id.rvBlocked) {
                ContentNavigator.openProfile(this, String.valueOf(this.groupMembers.getBlockedUsers().get(this.blockedPosition).getUserId()));
            } else {
                ContentNavigator.openProfile(this, String.valueOf(this.groupMembers.getMembers().get(this.memberPosition).getUserId()));
            }
            // Logs the same user id that was just opened.
            Log.e("GroupDetailActivity", String.valueOf((this.selectedRecyclerView.getId() == R.id.rvBlocked ? this.groupMembers.getBlockedUsers().get(this.blockedPosition) : this.groupMembers.getMembers().get(this.memberPosition)).getUserId()));
            return true;
        }
        // Sends apiKey, token, adminUserId and classId to addAsAdmin. A new AdminAddedObserver is
        // attached to createResult every time this item is chosen.
        if (menuItem.getItemId() == R.id.makeAdmin) {
            GroupDetailViewModel groupDetailViewModel = this.viewModel;
            int classId = this.classDetailsBean.getClassId();
            int adminUserId = this.groupMembers.getMembers().get(this.memberPosition).getUserId();
            groupDetailViewModel.getClass();
            groupDetailViewModel.userCacheManager = new UserCacheManager(this);
            CommonParams.Builder builder = androidx.privacysandbox.ads.adservices.java.internal.a.i("apiKey", "YOUR_API_KEY");
            builder.add(groupDetailViewModel.userCacheManager.getToken(), "token");
            builder.add(adminUserId, "adminUserId");
            CommonParams commonParams = androidx.constraintlayout.motion.widget.p.c(classId, builder, "classId", builder);
            RestClient.getApiService().addAsAdmin(commonParams.toMap()).enqueue(new AddAdminResolver(groupDetailViewModel, this, commonParams.toString()));
            groupDetailViewModel.createResult.observe(this, new AdminAddedObserver(this));
            return true;
        }
        // For the same member, an admin's removal sends "1,2" and anyone else's sends "2";
        // removeUsers then takes its plain removal branch on the reply.
        if (menuItem.getItemId() == R.id.remove) {
            if (this.groupMembers.getMembers().get(this.memberPosition).isAdmin()) {
                removeUsers("1,2");
            } else {
                removeUsers("2");
            }
            return true;
        }
        // Calls removeUsersFromClass directly with "1" and gives the reply to
        // AdminRemovedObserver, so removeUsers' list handling is not involved.
        if (menuItem.getItemId() == R.id.removeAdmin) {
            this.viewModel.removeUsersFromClass(this.classDetailsBean.getClassId(), this, "1", this.groupMembers.getMembers().get(this.memberPosition).getUserId()).observe(this, new AdminRemovedObserver(this));
            return true;
        }
        // "3" sends the reply into removeUsers' branch that moves the member into the blocked
        // list.
        if (menuItem.getItemId() == R.id.blockUser) {
            removeUsers("3");
            return true;
        }
        // Sends apiKey, token, classId and the blocked user's id to unblockClassGroup. The reply
        // is watched on unblockResult by UnblockedObserver.
        if (menuItem.getItemId() == R.id.unblockUser) {
            GroupDetailViewModel groupDetailViewModel2 = this.viewModel;
            int classId2 = this.classDetailsBean.getClassId();
            int userId = this.groupMembers.getBlockedUsers().get(this.blockedPosition).getUserId();
            groupDetailViewModel2.getClass();
            groupDetailViewModel2.userCacheManager = new UserCacheManager(this);
            CommonParams.Builder builder2 = androidx.privacysandbox.ads.adservices.java.internal.a.i("apiKey", "YOUR_API_KEY");
            builder2.add(groupDetailViewModel2.userCacheManager.getToken(), "token");
            builder2.add(classId2, "classId");
            CommonParams commonParams2 = androidx.constraintlayout.motion.widget.p.c(userId, builder2, "userId", builder2);
            RestClient.getApiService().unblockClassGroup(commonParams2.toMap()).enqueue(new UnblockUserResolver(groupDetailViewModel2, this, commonParams2.toString()));
            groupDetailViewModel2.unblockResult.observe(this, new UnblockedObserver(this));
            return true;
        }
        // Any other id returns false, and the default menu handling proceeds.
        return false;
    }
}
