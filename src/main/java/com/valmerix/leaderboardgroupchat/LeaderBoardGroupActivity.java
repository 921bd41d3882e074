/*
 * Shows a class group screen with two tabs, a leaderboard and a group discussion, inside a
 * ViewPager tied to a tab layout. onCreate binds the layout, shows a one-time intro dialog, reads
 * the class from the Intent extras and enqueues a class-details request. The result reaches
 * ClassDetailsObserver through ClassDetailsViewModel, and that observer stores classDetails and
 * either calls setupViewPager or builds the pager itself. The settings icon opens
 * GroupDetailActivity with request code 55, and onActivityResult applies a renamed group or closes
 * the screen. The result sent back on exit depends on fromHome and groupChanged.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.AnimationIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.ClassPagerAdapter;
import com.valmerix.databinding.AdInviteDialogBinding;
import com.valmerix.datamodels.ClassDetails;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.UserCacheManager;
import com.google.android.play.core.assetpacks.b0;

import retrofit2.Call;

public class LeaderBoardGroupActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Set from the is_from_home_to_leaderboard extra. When true, back always returns RESULT_OK.
     */
    public boolean fromHome;
    public AdInviteDialogBinding binding;
    /**
     * Replaced each time the pager is built, either by setupViewPager or by ClassDetailsObserver.
     */
    public ClassPagerAdapter pagerAdapter;

    /**
     * Null until ClassDetailsObserver receives a response with class details. The settings click
     * checks it before opening group details.
     */
    public ClassDetails classDetails;
    /**
     * Read from the classId extra, and -1 when the extra is absent.
     */
    public int classId;
    public String groupName;
    public ClassDetailsViewModel viewModel;
    /**
     * Set after a rename comes back from GroupDetailActivity, so back reports RESULT_OK to the
     * caller.
     */
    public boolean groupChanged;
    public static final int REQUEST_NONE = 0;
    public String classInviteLink;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 55 is the request code that onClick uses when starting GroupDetailActivity. Other
        // request codes are ignored.
        if(requestCode==55){
            if(resultCode==RESULT_OK){
                // A non-empty ClassGroupName means the group was renamed. The code updates the
                // stored name and, when loaded, the class detail, then retitles the screen; for
                // example, Physics becomes Physics Group.
                if(data!=null && !TextUtils.isEmpty(data.getStringExtra("ClassGroupName"))) {
                    groupName = data.getStringExtra("ClassGroupName");
                    if(classDetails!=null) classDetails.getClassDetail().setClassName(groupName);
                    binding.primaryText.setText(groupName+" Group");
                    groupChanged = true;
                }
                else{
                    // RESULT_OK without a new name passes RESULT_OK on to this screen's caller and
                    // closes the screen. Any other result code leaves the screen as it is.
                    setResult(RESULT_OK);
                    finish();
                }
            }

        }
    }

    @Override
    public final void onBackPressed() {
        // Otherwise the default back handling runs, and no result is set here.
        if (fromHome || groupChanged) {
            setResult(RESULT_OK);
            finish();
        } else super.onBackPressed();
    }

    public String sourceUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        View root = getLayoutInflater().inflate(LayoutIds.activity_leader_board, null, false);
        // Bind the layout's views; a missing view ends in the exception below
        int missingId;
        // Each lookup stores its ID in missingId before the check. When a null result breaks out
        // of the block, the exception after it names the view that was not found. The successful
        // path returns before that throw.
        bindViews:
        {
            missingId = ViewIds.ivBackButton;
            ImageView ivBackButton = (ImageView) b0.h(missingId, root);
            if (ivBackButton == null) break bindViews;
            missingId = ViewIds.ivSettings;
            ImageView ivSettings = (ImageView) b0.h(missingId, root);
            if (ivSettings == null) break bindViews;
            missingId = ViewIds.rlLeftSideIcon;
            if ((RelativeLayout) b0.h(missingId, root) == null) break bindViews;
            missingId = ViewIds.rlRightSideIcon;
            if ((LinearLayout) b0.h(missingId, root) == null) break bindViews;
            missingId = ViewIds.tabs;
            CustomTabLayout tabs = (CustomTabLayout) b0.h(missingId, root);
            if (tabs == null) break bindViews;
            missingId = ViewIds.toolbar;
            if ((LinearLayout) b0.h(missingId, root) == null) break bindViews;
            missingId = ViewIds.tvTitle;
            TextView tvTitle = (TextView) b0.h(missingId, root);
            if (tvTitle == null) break bindViews;
            missingId = ViewIds.viewPager;
            ViewPager viewPager = (ViewPager) b0.h(missingId, root);
            if (viewPager == null) break bindViews;
            // Only views whose results are kept go into the binding. The two side-icon layouts and
            // the toolbar are checked but not stored.
            RelativeLayout rootLayout = (RelativeLayout) root;
            binding = new AdInviteDialogBinding(rootLayout, ivBackButton, ivSettings, tabs, tvTitle, viewPager);
            setContentView(rootLayout);
            SharedPreferences appPrefs = getSharedPreferences("ValmerixPreferences", MODE_PRIVATE);
            // The flag defaults to false, so when no value is stored, the intro dialog below is
            // shown.
            boolean hasOpened = appPrefs.getBoolean("pref_has_opened_leaderboard", false);

            // The showIntro label lets the successful intro path skip the intro's own missing-view
            // exception and continue with the rest of onCreate.
            showIntro:
            if (!hasOpened) {
                Dialog dialog = new Dialog(this);
                dialog.setCancelable(false);
                View introView = getLayoutInflater().inflate(LayoutIds.dialog_class_leaderboard_first_open_intro, null, false);
                int introMissingId;
                // Same pattern as bindViews: introMissingId names the first null lookup in the
                // intro layout. Most of these views are only checked; tvAccept is kept so the
                // dismiss listener can be attached.
                bindIntro:
                {
                    introMissingId = ViewIds.image1;
                    if ((ImageView) b0.h(introMissingId, introView) == null) break bindIntro;
                    introMissingId = ViewIds.image2;
                    if ((ImageView) b0.h(introMissingId, introView) == null) break bindIntro;
                    introMissingId = ViewIds.image3;
                    if ((ImageView) b0.h(introMissingId, introView) == null) break bindIntro;
                    introMissingId = ViewIds.image4;
                    if ((ImageView) b0.h(introMissingId, introView) == null) break bindIntro;
                    introMissingId = ViewIds.image5;
                    if ((ImageView) b0.h(introMissingId, introView) == null) break bindIntro;
                    introMissingId = ViewIds.llButtonLayout;
                    if ((LinearLayout) b0.h(introMissingId, introView) == null) break bindIntro;
                    introMissingId = ViewIds.rl_fifthText;
                    if ((LinearLayout) b0.h(introMissingId, introView) == null) break bindIntro;
                    introMissingId = ViewIds.rl_firstText;
                    if ((LinearLayout) b0.h(introMissingId, introView) == null) break bindIntro;
                    introMissingId = ViewIds.rl_fourthText;
                    if ((LinearLayout) b0.h(introMissingId, introView) == null) break bindIntro;
                    introMissingId = ViewIds.rl_secondText;
                    if ((LinearLayout) b0.h(introMissingId, introView) == null) break bindIntro;
                    introMissingId = ViewIds.rl_thirdText;
                    if ((LinearLayout) b0.h(introMissingId, introView) == null) break bindIntro;
                    introMissingId = ViewIds.tvAccept;
                    View tvAccept = (TextView) b0.h(introMissingId, introView);
                    if (tvAccept == null) break bindIntro;
                    introMissingId = ViewIds.tvContentTitle;
                    if ((TextView) b0.h(introMissingId, introView) == null) break bindIntro;
                    dialog.setContentView((RelativeLayout) introView);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    tvAccept.setOnClickListener(new DialogDismissClickListener(dialog));
                    dialog.show();
                    // The flag is set as soon as the dialog is shown, not when the user taps
                    // accept.
                    CommonUtil.Companion.putBooleanPreference(this, "pref_has_opened_leaderboard", true);
                    break showIntro;
                }
                throw new NullPointerException("Missing required view with ID: "
                        .concat(introView.getResources().getResourceName(introMissingId)));
            }

            // Reads the class to show. classId falls back to -1 and fromHome to false when the
            // extras are missing.
            if (getIntent() != null) {
                sourceUrl = getIntent().getStringExtra("sourceUrl");
                classId = getIntent().getIntExtra("classId", -1);
                classInviteLink = getIntent().getStringExtra("classInviteLink");
                groupName = getIntent().getStringExtra("ClassGroupName");
                fromHome = getIntent().getBooleanExtra("is_from_home_to_leaderboard",false);
            }
            // The view model is scoped to this activity, so the same ClassDetailsViewModel and its
            // LiveData survive configuration changes.
            viewModel = new ViewModelProvider(this).get(ClassDetailsViewModel.class);
            // The title uses the Intent name first. ClassDetailsObserver later replaces it with
            // the class name from the response, without the Group suffix.
            binding.primaryText.setText(groupName+" Group");
            binding.primaryImage.setVisibility(View.VISIBLE);
            ((ImageView) binding.secondaryImage).setVisibility(View.VISIBLE);
            ((ImageView) binding.secondaryImage).setOnClickListener(this);
            binding.primaryImage.setOnClickListener(this);
            ((CustomTabLayout) binding.secondaryView).setupWithViewPager((ViewPager) binding.tertiaryView);

            if (viewModel != null) {
                int classId = this.classId;
                String sourceUrl = this.sourceUrl;
                // cacheManager must be set before the token is read for the request parameters.
                viewModel.cacheManager = new UserCacheManager(this);
                CommonParams.Builder builder = new CommonParams.Builder();
                // Builder.add takes the value first and the parameter name second.
                builder.add("YOUR_API_KEY", "apiKey");
                builder.add(viewModel.cacheManager.getToken(), "token");
                builder.add(classId, "classId");
                builder.add(sourceUrl, "sourceUrl");

                final CommonParams commonParams = new CommonParams(builder);
                String.valueOf(classId);
                viewModel.cacheManager.getToken();
                // The call is asynchronous: the response reaches ClassDetailsResolver, which sets
                // viewModel.classDetails.
                Call<ClassDetails> call = RestClient.getService().getClassDetail(commonParams.getParams());
                call.enqueue(new ClassDetailsResolver(viewModel, this, commonParams.toString()));
                // Registering after enqueue still works, because LiveData hands its latest value
                // to an observer once the activity is at least started.
                viewModel.classDetails.observe(this, new ClassDetailsObserver(this));
            }
            return;
        }
        // Reached only by a break from bindViews, with missingId holding the ID of the first view
        // that was null.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==ViewIds.ivBackButton){
            onBackPressed();
        }
        // Opening group details needs the loaded classDetails; until ClassDetailsObserver stores
        // them, a toast is shown instead. Request code 55 routes the result to onActivityResult.
        if (view.getId() == ViewIds.ivSettings) {
            if (classDetails != null) {
                Intent intent = new Intent(LeaderBoardGroupActivity.this, GroupDetailActivity.class);
                intent.putExtra("classDetailBean", classDetails.getClassDetail());
                intent.putExtra("classInviteLink", classInviteLink);
                startActivityForResult(intent, 55);
                overridePendingTransition(AnimationIds.fade_in, AnimationIds.fade_out);
            } else Toast.makeText(LeaderBoardGroupActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the pager when the leaderboard has nothing to rank yet, with the discussion tab first
     * and the leaderboard second. noData becomes isLessThanMinUser, which is true when users are
     * below the minimum, while isNoDataAvailable is always true. Only the leaderboard fragment
     * gets these flags and the invite link.
     */
    public static void setupViewPager(LeaderBoardGroupActivity act, boolean noData) {
        Bundle bundle1 = new Bundle();
        bundle1.putInt("classId", act.classId);
        bundle1.putString("ClassGroupName", act.groupName);
        bundle1.putBoolean("isLessThanMinUser", noData);
        bundle1.putBoolean("isNoDataAvailable", true);
        bundle1.putString("classInviteLink", act.classInviteLink);
        act.pagerAdapter = new ClassPagerAdapter(act.getSupportFragmentManager());
        
        GroupChatFragment f2 = new GroupChatFragment();
        Bundle b2 = new Bundle();
        b2.putInt("classId", act.classId);
        b2.putString("ClassGroupName", act.groupName);
        f2.setArguments(b2);
        act.pagerAdapter.addFragment(f2, act.getString(StringIds.discussion));

        ClassLeaderboardFragment leaderboardFragment = new ClassLeaderboardFragment();
        int leaderboardClassId = bundle1.getInt("classId");
        String leaderboardGroupName = bundle1.getString("ClassGroupName");
        // As in ClassDetailsObserver, classId and className are copied onto the fragment's fields
        // as well as into its arguments.
        leaderboardFragment.classId = leaderboardClassId;
        leaderboardFragment.className = leaderboardGroupName;
        String.valueOf(leaderboardClassId);
        leaderboardFragment.setArguments(bundle1);
        act.pagerAdapter.addFragment(leaderboardFragment,
                act.getString(StringIds.leaderboard_title));
        ((ViewPager) act.binding.tertiaryView).setAdapter(act.pagerAdapter);
        act.pagerAdapter.refresh();
    }
}
