/*
 * Shows one user's profile. onCreate inflates the layout, insists that every required child is
 * present, and builds ProfileBinding from them. It then reads user_id and sourceUrl from the
 * intent extras, wires the click listeners, and starts two requests: a basic-counts request (only
 * when the network is available) and, through loadUserInfo, a user-info request. The responses
 * land in callback objects that are handed this activity and write into its public fields and
 * binding; UserInfoResolver, for example, sets fetchedUser and builds the tabs. onNewIntent swaps
 * in a new userId and reloads, so one instance can show a different user.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.DrawableIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.PlaceholderBinding;
import com.valmerix.databinding.ProfileBinding;
import com.valmerix.datamodels.UserData;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.LocaleHelper;
import com.valmerix.util.LoginRequiredUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.play.core.assetpacks.b0;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.makeramen.roundedimageview.RoundedImageView;
import com.truecaller.android.sdk.oAuth.TcSdk;

import java.text.DecimalFormat;

public class NewProfileActivity extends BaseActivity {

    /**
     * Assigned once in onCreate before any listener or request is set up; every callback reaches
     * the screen's views through this field.
     */
    public ProfileBinding binding;
    public SharedPreferences preferences;
    /**
     * isFollowed is overwritten by UserInfoResolver from the response and decides whether tvFollow
     * or tvBlocked is shown first.
     */
    public boolean isActive = true,isFollowed=false;
    /**
     * Kept as a field so UserInfoResolver can hide the more button when the profile is the
     * viewer's own.
     */
    public ImageView moreButton;
    /**
     * fetchedUser stays null until a user-info response succeeds, which is why the follow and
     * level listeners test it; loggedInUser is the cached user, read once in onCreate.
     */
    public UserData fetchedUser, loggedInUser;
    /**
     * learningMinutes starts as "0" and is passed to Long.parseLong when the level row is tapped,
     * so it must hold a plain integer string; userId and sourceUrl are "" when the extras lack
     * them.
     */
    public String profileImageUrl, learningMinutes = "0", userId, sourceUrl, catId, catName;
    public int retryCount = 0;
    /**
     * Keeps at most two fraction digits and drops trailing zeros, e.g. 3.456 becomes "3.46", 12.5
     * stays "12.5" and 7.0 becomes "7".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    public UserCacheManager userCacheManager;
    public FirebaseAnalytics analytics;

    @Override
    public final void attachBaseContext(Context context) {
        // Resources and strings for this activity are resolved through the context that
        // LocaleHelper.onAttach returns, not the raw one.
        super.attachBaseContext(LocaleHelper.onAttach(context));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is forwarded to TcSdk; every other result gets only the superclass
        // handling.
        if (requestCode == 100) {
            TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_new_profile, null, false);
        ProfileBinding profileBinding = null;
        int viewId;
        // Every view of the layout must be present; a missing one leaves profileBinding null
        findViews:
        {
            // viewId is set before each lookup so that, when a null breaks out of the block, it
            // still names the failing id for the exception thrown below.
            viewId = ViewIds.appBarLayout;
            // Some views (app bar, llCorrectAnswer, following layout, learning-time layout and
            // others) are only checked for presence, because ProfileBinding has no slot for them.
            if ((AppBarLayout) b0.h(viewId, view) == null) break findViews;
            viewId = ViewIds.ivUserImage;
            RoundedImageView ivUserImage = (RoundedImageView) b0.h(viewId, view);
            if (ivUserImage == null) break findViews;
            viewId = ViewIds.llAbout;
            LinearLayout llAbout = (LinearLayout) b0.h(viewId, view);
            if (llAbout == null) break findViews;
            viewId = ViewIds.llAnswers;
            LinearLayout llAnswers = (LinearLayout) b0.h(viewId, view);
            if (llAnswers == null) break findViews;
            viewId = ViewIds.llCorrectAnswer;
            if ((LinearLayout) b0.h(viewId, view) == null) break findViews;
            viewId = ViewIds.llCourses;
            LinearLayout llCourses = (LinearLayout) b0.h(viewId, view);
            if (llCourses == null) break findViews;
            viewId = ViewIds.llDocVideo;
            LinearLayout llDocVideo = (LinearLayout) b0.h(viewId, view);
            if (llDocVideo == null) break findViews;
            viewId = ViewIds.llFollowingLayout;
            if ((LinearLayout) b0.h(viewId, view) == null) break findViews;
            viewId = ViewIds.llLearningTime;
            if ((LinearLayout) b0.h(viewId, view) == null) break findViews;
            viewId = ViewIds.llLevel;
            LinearLayout llLevel = (LinearLayout) b0.h(viewId, view);
            if (llLevel == null) break findViews;
            viewId = ViewIds.llStudents;
            LinearLayout llStudents = (LinearLayout) b0.h(viewId, view);
            if (llStudents == null) break findViews;
            viewId = ViewIds.llTeacherStats;
            LinearLayout llTeacherStats = (LinearLayout) b0.h(viewId, view);
            if (llTeacherStats == null) break findViews;
            viewId = ViewIds.llTests;
            LinearLayout llTests = (LinearLayout) b0.h(viewId, view);
            if (llTests == null) break findViews;
            viewId = ViewIds.llUserInfo;
            if ((LinearLayout) b0.h(viewId, view) == null) break findViews;
            viewId = ViewIds.llUserStats;
            LinearLayout llUserStats = (LinearLayout) b0.h(viewId, view);
            if (llUserStats == null) break findViews;
            viewId = ViewIds.rlPlaceholder;
            View rlPlaceholder = b0.h(viewId, view);
            if (rlPlaceholder == null) break findViews;
            // The placeholder subtree gets its own binding, later reached as binding.rlPlaceholder
            // by loadUserInfo and UserInfoResolver.
            PlaceholderBinding placeholderBinding = PlaceholderBinding.bind(rlPlaceholder);
            viewId = ViewIds.rlUserInfo;
            if ((RelativeLayout) b0.h(viewId, view) == null) break findViews;
            viewId = ViewIds.tabLayout;
            CustomTabLayout tabLayout = (CustomTabLayout) b0.h(viewId, view);
            if (tabLayout == null) break findViews;
            viewId = ViewIds.tvAbout;
            TextView tvAbout = (TextView) b0.h(viewId, view);
            if (tvAbout == null) break findViews;
            viewId = ViewIds.tvAnswers;
            TextView tvAnswers = (TextView) b0.h(viewId, view);
            if (tvAnswers == null) break findViews;
            viewId = ViewIds.tvBlocked;
            TextView tvBlocked = (TextView) b0.h(viewId, view);
            if (tvBlocked == null) break findViews;
            viewId = ViewIds.tvCorrectAnswer;
            TextView tvCorrectAnswer = (TextView) b0.h(viewId, view);
            if (tvCorrectAnswer == null) break findViews;
            viewId = ViewIds.tvCourses;
            TextView tvCourses = (TextView) b0.h(viewId, view);
            if (tvCourses == null) break findViews;
            viewId = ViewIds.tvDocVideo;
            TextView tvDocVideo = (TextView) b0.h(viewId, view);
            if (tvDocVideo == null) break findViews;
            viewId = ViewIds.tvFollow;
            TextView tvFollow = (TextView) b0.h(viewId, view);
            if (tvFollow == null) break findViews;
            viewId = ViewIds.tvInfinity;
            TextView tvInfinity = (TextView) b0.h(viewId, view);
            if (tvInfinity == null) break findViews;
            viewId = ViewIds.tvLabelCorrectAnswer;
            if ((TextView) b0.h(viewId, view) == null) break findViews;
            viewId = ViewIds.tvLabelLearningTime;
            if ((TextView) b0.h(viewId, view) == null) break findViews;
            viewId = ViewIds.tvLabelLevel;
            if ((TextView) b0.h(viewId, view) == null) break findViews;
            viewId = ViewIds.tvLearningTime;
            TextView tvLearningTime = (TextView) b0.h(viewId, view);
            if (tvLearningTime == null) break findViews;
            viewId = ViewIds.tvLevel;
            TextView tvLevel = (TextView) b0.h(viewId, view);
            if (tvLevel == null) break findViews;
            viewId = ViewIds.tvSeeMore;
            TextView tvSeeMore = (TextView) b0.h(viewId, view);
            if (tvSeeMore == null) break findViews;
            viewId = ViewIds.tvStudents;
            TextView tvStudents = (TextView) b0.h(viewId, view);
            if (tvStudents == null) break findViews;
            viewId = ViewIds.tvTests;
            TextView tvTests = (TextView) b0.h(viewId, view);
            if (tvTests == null) break findViews;
            viewId = ViewIds.tvUserName;
            TextView tvUserName = (TextView) b0.h(viewId, view);
            if (tvUserName == null) break findViews;
            viewId = ViewIds.viewPager;
            ViewPager viewPager = (ViewPager) b0.h(viewId, view);
            if (viewPager == null) break findViews;
            // Casting the root assumes the layout's top view is a LinearLayout.
            LinearLayout root = (LinearLayout) view;
            profileBinding = new ProfileBinding(root, ivUserImage, llAbout, llAnswers, llCourses, llDocVideo,
                    llLevel, llStudents, llTeacherStats, llTests, llUserStats, placeholderBinding, tabLayout,
                    tvAbout, tvAnswers, tvBlocked, tvCorrectAnswer, tvCourses, tvDocVideo, tvFollow, tvInfinity,
                    tvLearningTime, tvLevel, tvSeeMore, tvStudents, tvTests, tvUserName, viewPager);
        }
        if (profileBinding == null) {
            // getResourceName turns the numeric id into its resource name, so the message reads
            // like "Missing required view with ID: com.valmerix:id/tvFollow".
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        }
        binding = profileBinding;
        // The same inflated view is set as content, so the binding's fields refer to the views
        // actually on screen.
        setContentView(view);
        CommonUtil.Companion.setupWindow(NewProfileActivity.this);
        userCacheManager = new UserCacheManager(this);
        analytics = FirebaseAnalytics.getInstance(this);
        loggedInUser = userCacheManager.getUserData();
        // An intent with no extras, or no user_id key, yields "", and an empty userId skips the
        // user-info request at the end of onCreate.
        userId = getIntent().getExtras() == null ? "":getIntent().getExtras().getString("user_id", "");
        sourceUrl = getIntent().getExtras() == null ? "":getIntent().getExtras().getString("sourceUrl", "");
        preferences = PreferenceManager.getDefaultSharedPreferences(NewProfileActivity.this);
        // Both fall back to "0" when never stored and are only forwarded to PaymentBaseActivity
        // from the infinity text.
        catId = preferences.getString("catId", "0");
        catName = preferences.getString("catName", "0");

        // The back and more buttons are found with findViewById on the whole window rather than
        // through the binding.
        ImageView backButton = findViewById(ViewIds.ivBackButton);
        moreButton = findViewById(ViewIds.ivMore);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The profile counts as the viewer's own when userId equals the logged-in id
                // written as a string, ignoring case; on it only position 0, the first tab, is
                // logged. Nothing is logged when no user with a positive id is logged in.
                if(loggedInUser != null &&  loggedInUser.getUserId() > 0 && !TextUtils.isEmpty(userId)
                        && userId.equalsIgnoreCase(String.valueOf(loggedInUser.getUserId()))){
                    if(position == 0)
                        analytics.logEvent("My_Profile_Analysis_Click", null);
                } else if(loggedInUser != null && loggedInUser.getUserId() > 0 && !TextUtils.isEmpty(userId)
                        && !userId.equalsIgnoreCase(String.valueOf(loggedInUser.getUserId()))) {
                    // For another user of type 0 the tabs built by UserInfoResolver are Comparison
                    // then Timeline, which matches these two event names.
                    if(position == 0)
                        analytics.logEvent("Other_Profile_Comparison_Click", null);
                    else if(position == 1)
                        analytics.logEvent("Other_Profile_Timeline_Click", null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Shown by default; UserInfoResolver hides it again when the profile belongs to the
        // viewer.
        moreButton.setVisibility(View.VISIBLE);
        moreButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                DrawableIds.ic_dotss_hollow, null));
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent("OtherProfile_follow_btn_click",null);
                // The cache is re-read at click time instead of using loggedInUser, so a login
                // done after onCreate counts. Without a loaded profile or a logged-in user, the
                // login-required prompt is shown instead of a request.
                UserData logInUserData = userCacheManager.getUserData();
                if(fetchedUser != null && logInUserData != null && logInUserData.isLoggedIn()){
                    CommonParams.Builder builder = new CommonParams.Builder();
                    // CommonParams.Builder.add takes the value first and the parameter name
                    // second.
                    builder.add("API_KEY_PLACEHOLDER", "apiKey");
                    builder.add(userCacheManager.getToken(), "token");
                    builder.add(userId, "PeopleUserId");
                    CommonParams commonParams = builder.build();
                    Bundle params = new Bundle();
                    params.putString("apiname","followUnFollow");
                    params.putString("useridd",""+userCacheManager.getUserId());
                    // Each request in this activity first logs a NewProfileActivity event carrying
                    // the API name and the viewer's id.
                    analytics.logEvent("NewProfileActivity",params);
                    RestClient.getApiService().followUnFollow(commonParams.getMap()).enqueue(new FollowCallback(NewProfileActivity.this,NewProfileActivity.this,commonParams.toString()));
                }else {
                    LoginRequiredUtil.show(NewProfileActivity.this,"");
                }
            }
        });
        binding.tvInfinity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the payment screen with the stored category, courseId "0" and a fixed
                // source label so that screen knows where it was opened from.
                CommonUtil.Companion.trackSource(NewProfileActivity.this,"Other Profile Infinity Text");
                Bundle bundle = new Bundle();
                bundle.putString("catId", catId);
                bundle.putString("catName", catName);
                bundle.putString("courseId", "0");
                bundle.putString("source", "Other User Profile");
                bundle.putString("ad_text", getString(StringIds.valmerix_infinity_member));
                Intent intent = new Intent(NewProfileActivity.this, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                analytics.logEvent("OtherProfile_infinity_user_text", null);
            }
        });
        binding.llLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent("OtherProfile_level_click", null);
                Intent levelIntent = new Intent(NewProfileActivity.this, LevelActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                // isSubscribed is false until the profile has loaded, since fetchedUser is still
                // null then.
                bundle.putBoolean("isSubscribed", fetchedUser != null && fetchedUser.isSubscribed());
                bundle.putBoolean("isFromOtherProfile",true);
                bundle.putLong("LearningMinutes",Long.parseLong(learningMinutes));
                levelIntent.putExtras(bundle);
                startActivity(levelIntent);
            }
        });

        // Only the counts request is gated on connectivity; the user-info request below is sent
        // regardless and reports its own failure.
        if(CommonUtil.Companion.isNetworkAvailable(this)){
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("API_KEY_PLACEHOLDER", "apiKey");
            builder.add(userId, "userId");
            builder.add(userCacheManager.getToken(), "token");
            CommonParams commonParams = builder.build();
            Bundle params = new Bundle();
            params.putString("apiname","getOtherProfileBasicCounts");
            params.putString("useridd",""+userCacheManager.getUserId());
            analytics.logEvent("NewProfileActivity",params);
            RestClient.getApiService().getOtherProfileBasicCounts(commonParams.getMap()).enqueue(new BasicCountsCallback(NewProfileActivity.this, NewProfileActivity.this, commonParams.toString()));
        }

        if(!TextUtils.isEmpty(userId)){
            // A non-numeric userId leaves id at 0 because the parse exception is swallowed, so
            // "abc", "0" and "-3" all get the deleted/blocked dialog, whose OK closes the screen.
            // An empty userId gets neither branch and the screen stays on its initial state.
            int id = 0;
            try {
                id = Integer.parseInt(userId);
            } catch (Exception ignored) {
            }
            if(id > 0) {
                loadUserInfo();
            } else {
                new CommonDialog(this).show(null,"This user has been deleted/blocked", getString(StringIds.okay), false, new CommonDialog.CommonDialogCallback() {
                    @Override
                    public final void onPositiveClick() {
                        finish();
                    }
                });
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Dismissing before super.onDestroy keeps the helper's dialog from remaining on a window
        // that is going away.
        ProgressDialogHelper.dismiss();
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike onCreate, this path neither checks that the id is numeric nor refreshes sourceUrl
        // or the counts request. setIntent comes last, so later getIntent calls see the new
        // intent.
        userId = intent.getExtras() == null ? "" : intent.getExtras().getString("user_id", "");
        if(!TextUtils.isEmpty(userId)){
            loadUserInfo();
        }
        setIntent(intent);
    }

    /**
     * Shows the shimmer placeholder and hides the network-error view, then requests getUserInfo
     * with userId, token and sourceUrl. UserInfoResolver hides the placeholder again on both
     * success and failure; this method is called from onCreate and onNewIntent.
     */
    public final void loadUserInfo() {
        binding.rlPlaceholder.llPlaceholder.setVisibility(View.VISIBLE);
        binding.rlPlaceholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingText(NewProfileActivity.this));
        binding.rlPlaceholder.loadingView.startShimmer();
        binding.rlPlaceholder.loadingView.setVisibility(View.VISIBLE);
        binding.rlPlaceholder.networkErrorLayout.setVisibility(View.GONE);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("API_KEY_PLACEHOLDER", "apiKey");
        builder.add(userId, "userid");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(sourceUrl, "sourceUrl");
        userCacheManager.getToken();
        Bundle params = new Bundle();
        params.putString("apiname","getUserInfo");
        params.putString("useridd",""+userCacheManager.getUserId());
        analytics.logEvent("NewProfileActivity",params);
        CommonParams commonParams = builder.build();
        RestClient.getApiService().getUserInfo(commonParams.getMap()).enqueue(new UserInfoResolver(NewProfileActivity.this, NewProfileActivity.this, commonParams.toString()));
    }

}
