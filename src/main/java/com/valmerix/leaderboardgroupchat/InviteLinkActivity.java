/*
 * Shows a class group's invite link and lets the user copy or share it. The link, class id and
 * class name come from the launching intent. When the link is empty, onCreate requests it through
 * InviteLinkViewModel and InviteLinkResolver, and the first reply fills the screen. Clicks on the
 * copy, share, invite and link views all arrive at the activity's onClick, and every share path
 * goes through shareInviteLink, which does nothing until a link is known. Analytics events are
 * logged when the screen is shown and on copy and invite.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.animation.core.h0;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.valmerix.Course.ViewAllClickListener;
import com.valmerix.R;
import com.valmerix.databinding.ActivityInviteLinkBinding;
import com.valmerix.databinding.DialogMessageBinding;
import com.valmerix.databinding.LayoutToolbarBinding;
import com.valmerix.datamodels.InvitationLinkResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.play.core.assetpacks.b0;
import com.google.firebase.analytics.FirebaseAnalytics;

public class InviteLinkActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_ID = 0;
    public ActivityInviteLinkBinding binding;
    /**
     * Holds the link from the intent or from the server reply; it is null or empty until one of
     * them supplies it.
     */
    public String inviteLink;
    /**
     * Group name from the intent, used in the toolbar title and in the shared text.
     */
    public String className;
    /**
     * Obtained from ViewModelProvider, so it outlives configuration changes; its inviteLink
     * LiveData carries the server reply.
     */
    public InviteLinkViewModel viewModel;
    /**
     * Assigned in onCreate before any click listener is attached, so onClick can always use it.
     */
    public FirebaseAnalytics analytics;

    @Override
    public final void onBackPressed() {
        // The caller gets OK whenever back is pressed.
        setResult(RESULT_OK);
        finish();
    }


    /**
     * The checks are separate ifs rather than else-ifs, but a view has a single id, so at most one
     * branch runs per click.
     */
    @Override
    public void onClick(View view) {
        // Copies the text currently shown in tvInviteLink rather than the field, and a toast
        // confirms it; an empty text is copied as well.
        if (view.getId() == R.id.copyLink) {
            analytics.logEvent("gp_inviteScr_link_copy", null);
            String charSequence = binding.tvInviteLink.getText().toString();
            ((ClipboardManager) getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("message", "" + charSequence));
            Toast.makeText(this, "Copied " + charSequence, Toast.LENGTH_SHORT).show();
        }
        // Sharing from the share link view logs no event; the invite button logs its event before
        // sharing.
        if (view.getId() == R.id.shareLink) {
            shareInviteLink();
        }
        if (view.getId() == R.id.invite) {
            analytics.logEvent("gp_inviteScr_btn_click", null);
            shareInviteLink();
        }
        // Tapping the link text itself also shares it.
        if (view.getId() == R.id.tvInviteLink) {
            shareInviteLink();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Bind the layout's views by hand; a missing view ends in the exception below.
        View view = getLayoutInflater().inflate(R.layout.activity_invite_link, null, false);
        // Views that are checked here but not kept in the binding must still exist. A null from
        // any lookup skips to the throw, with id naming that view.
        int id = R.id.addPeopleText;
        if ((TextView) b0.h(id, view) != null) {
            id = R.id.copyLink;
            TextView copyLink = (TextView) b0.h(id, view);
            if (copyLink != null) {
                id = R.id.invite;
                Button invite = (Button) b0.h(id, view);
                if (invite != null) {
                    id = R.id.ivUserImage;
                    ImageView ivUserImage = (ImageView) b0.h(id, view);
                    if (ivUserImage != null) {
                        id = R.id.ll_inviteLink;
                        LinearLayout llInviteLink = (LinearLayout) b0.h(id, view);
                        if (llInviteLink != null) {
                            id = R.id.ll_Or;
                            if ((LinearLayout) b0.h(id, view) != null) {
                                id = R.id.llinviteButton;
                                if ((LinearLayout) b0.h(id, view) != null) {
                                    id = R.id.mScroll;
                                    if ((ScrollView) b0.h(id, view) != null) {
                                        id = R.id.seperator;
                                        View seperator = b0.h(id, view);
                                        if (seperator != null) {
                                            id = R.id.shareLink;
                                            TextView shareLink = (TextView) b0.h(id, view);
                                            if (shareLink != null) {
                                                id = R.id.shareLinkText;
                                                if ((TextView) b0.h(id, view) != null) {
                                                    id = R.id.toolbar;
                                                    View toolbarView = b0.h(id, view);
                                                    if (toolbarView != null) {
                                                        LayoutToolbarBinding toolbar = LayoutToolbarBinding.bind(toolbarView);
                                                        id = R.id.tvInviteLink;
                                                        TextView tvInviteLink = (TextView) b0.h(id, view);
                                                        if (tvInviteLink != null) {
                                                            // The root is cast to RelativeLayout, which throws
                                                            // ClassCastException if the layout's root element is
                                                            // of another type.
                                                            binding = new ActivityInviteLinkBinding((RelativeLayout) view,
                                                                    copyLink, invite, ivUserImage, llInviteLink, seperator,
                                                                    shareLink, toolbar, tvInviteLink);
                                                            CommonUtil.Companion.prepareActivity(this);
                                                            setContentView(binding.rootView);
                                                            analytics = FirebaseAnalytics.getInstance(this);
                                                            // After recreation the same view model, with any
                                                            // reply it already holds, is returned; the observer
                                                            // below then receives that reply as soon as it is
                                                            // attached.
                                                            viewModel = new ViewModelProvider(this).get(InviteLinkViewModel.class);
                                                            analytics.logEvent("gp_inviteScr_view", null);
                                                            // If the extra is absent, -1 remains and is sent to
                                                            // the server unchanged.
                                                            int classId = -1;
                                                            if (getIntent() != null) {
                                                                inviteLink = getIntent().getStringExtra("classInviteLink");
                                                                classId = getIntent().getIntExtra("classId", -1);
                                                                className = getIntent().getStringExtra("className");

                                                                // No link was passed in, so fetch it for this class.
                                                                if (TextUtils.isEmpty(inviteLink)) {
                                                                    InviteLinkViewModel viewModel = this.viewModel;
                                                                    // The view model's cache is replaced with one tied
                                                                    // to this activity before its token is read.
                                                                    viewModel.userCache = new UserCacheManager(this);
                                                                    CommonParams.Builder commonParams = androidx.privacysandbox.ads.adservices.java.internal.a.i("apiKey",
                                                                            "YOUR_API_KEY");
                                                                    commonParams.add(viewModel.userCache.getToken(), "token");
                                                                    commonParams.add(classId, "classId");
                                                                    CommonParams requestDTO = new CommonParams(commonParams);
                                                                    String.valueOf(classId);
                                                                    viewModel.userCache.getToken();
                                                                    // InviteLinkResolver writes a successful reply into
                                                                    // viewModel.inviteLink. Its failure path sets
                                                                    // nothing, so after a failed request the observer is
                                                                    // never called and the link stays empty.
                                                                    RestClient.getApiService().getClassGroupInvitationLink(requestDTO.getMap())
                                                                            .enqueue(new InviteLinkResolver(viewModel, this, requestDTO.toString()));
                                                                    // The observer is attached after the request is
                                                                    // queued. LiveData keeps its value, so a reply that
                                                                    // arrives first is still delivered once this
                                                                    // activity is started.
                                                                    viewModel.inviteLink.observe(this, new Observer() {

                                                                        @Override
                                                                        public final void onChanged(Object obj) {

                                                                            InvitationLinkResponse response = (InvitationLinkResponse) obj;
                                                                            // Status 400 shows the server message in a dialog
                                                                            // that only its OK button can close. inviteLink
                                                                            // stays empty, so sharing does nothing.
                                                                            if (response.getStatusCode() == 400) {
                                                                                String msg = response.getMessage();
                                                                                InviteLinkActivity inviteLinkActivity = InviteLinkActivity.this;
                                                                                final Dialog dialog = new Dialog(inviteLinkActivity);
                                                                                dialog.setCancelable(false);
                                                                                final DialogMessageBinding customDialogBinding = DialogMessageBinding.inflate(inviteLinkActivity.getLayoutInflater());
                                                                                dialog.setContentView(customDialogBinding.rootLayout);
                                                                                customDialogBinding.tvTitle.setText(R.string.snap);
                                                                                customDialogBinding.tvMessage.setText(msg);
                                                                                final DismissDialogListener diss = new DismissDialogListener(dialog);
                                                                                customDialogBinding.btnOk.setOnClickListener(diss);
                                                                                // A transparent background lets the custom dialog
                                                                                // layout's own shape show.
                                                                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                                                                dialog.show();

                                                                            } else {
                                                                                InviteLinkActivity inviteLinkActivity = InviteLinkActivity.this;
                                                                                String link = response.getLink();
                                                                                // The field is updated too, so that shareInviteLink
                                                                                // uses the fetched link.
                                                                                inviteLinkActivity.inviteLink = link;
                                                                                binding.tvInviteLink.setText(link);
                                                                            }
                                                                            // Removed after the first reply of either kind, so a
                                                                            // later value in the view model's LiveData is not
                                                                            // applied again.
                                                                            InviteLinkActivity.this.viewModel.inviteLink.removeObserver(this);
                                                                        }
                                                                    });
                                                                }
                                                            }

                                                            // Runs whether or not a fetch was started.
                                                            binding.toolbar.backButton.setVisibility(View.VISIBLE);
                                                            binding.toolbar.backButton.setOnClickListener(new ViewAllClickListener(this, 11));
                                                            androidx.compose.animation.f.o(className, " Group", binding.toolbar.tvTitle);
                                                            binding.llInviteLink.setOnClickListener(this);
                                                            binding.copyLink.setOnClickListener(this);
                                                            binding.shareLink.setOnClickListener(this);
                                                            // Shows the intent's link, or nothing while a fetch
                                                            // is pending; the observer overwrites this text when
                                                            // the reply arrives.
                                                            binding.tvInviteLink.setText(inviteLink);
                                                            binding.invite.setOnClickListener(this);
                                                            binding.tvInviteLink.setOnClickListener(this);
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
        // Reached only when a lookup returned null; id still holds that lookup's resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * If className is null, Java string concatenation puts the word "null" into the shared text.
     * Nothing is shared while there is no invite link.
     */
    public final void shareInviteLink() {
        if (TextUtils.isEmpty(inviteLink)) {
            return;
        }
        // For example, className "Math" and link L produce join_text, "Math",
        // group_name_follow_link and L, joined by single spaces.
        String text = getString(R.string.join_text) + " "+ className + " " + getString(R.string.group_name_follow_link) + " " + inviteLink;
        Intent share = h0.d("android.intent.action.SEND", "text/plain", "android.intent.extra.TEXT", text);
        // The share goes through a system chooser titled with the invite_friends string.
        startActivity(Intent.createChooser(share, getString(R.string.invite_friends)));
    }
}
