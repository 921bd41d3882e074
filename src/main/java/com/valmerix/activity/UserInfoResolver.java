/*
 * Handles the user-info response for NewProfileActivity by writing directly into that activity's
 * public fields and binding. On success it fills the header (name, level, about, image, follow
 * state) and then builds the ViewPager tabs according to whose profile it is. On failure, or on an
 * empty body, it shows a retry/cancel dialog whose callback receives this resolver. fetchedUser is
 * assigned before the tab-building code reads it. The tabs are: Analysis for the viewer's own
 * profile, Comparison for another user of type 0, Courses for any user of non-zero type, and
 * Timeline always last; so the adapter holds one to three pages.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.DrawableIds;
import com.valmerix.DrawableResources;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.adapter.ClassPagerAdapter;
import com.valmerix.commondialog.CommonDialogHolder;
import com.valmerix.datamodels.UserData;
import com.valmerix.fragment.AnalysisFragment;
import com.valmerix.fragment.ComparisonFragment;
import com.valmerix.fragment.CoursesFragment;
import com.valmerix.fragment.TimelineFragment;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CircleImageTransform;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DensityUtil;
import com.valmerix.viewmodels.MyActivityViewModel;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * The only shown caller passes the same activity as both profileActivity and activity; the typed
 * field gives access to NewProfileActivity's public state.
 */
public final class UserInfoResolver extends ResponseResolver<UserData> {
    public final NewProfileActivity profileActivity;
    public UserInfoResolver(NewProfileActivity profileActivity, Activity activity, String param) {
        super(activity,"GetUserInfo",param);
        this.profileActivity = profileActivity;
    }

    @Override
    public final void failure(APIError error) {
        // The placeholder is hidden before the dialog so the error dialog is not shown over a
        // running shimmer.
        profileActivity.binding.rlPlaceholder.llPlaceholder.setVisibility(View.GONE);
        profileActivity.binding.rlPlaceholder.loadingView.stopShimmer();
        profileActivity.binding.rlPlaceholder.loadingView.setVisibility(View.GONE);

        CommonDialogHolder commonDialogFragment = new CommonDialogHolder(profileActivity);
        commonDialogFragment.show(null,error.getMessage(), profileActivity.getString(StringIds.retry), profileActivity.getString(StringIds.cancel), false, new UserInfoErrorDialogCallback(this));
    }

    @Override
    public void success(UserData response) {
        profileActivity.retryCount = 0;
        profileActivity.binding.rlPlaceholder.llPlaceholder.setVisibility(View.GONE);
        profileActivity.binding.rlPlaceholder.loadingView.stopShimmer();
        profileActivity.binding.rlPlaceholder.loadingView.setVisibility(View.GONE);

        if (response != null) {
            // The visibility set from isFollowed here is overridden below whenever the profile
            // belongs to another logged-in viewer's target, which forces tvFollow visible.
            profileActivity.isFollowed=response.isActive();
            profileActivity.fetchedUser = response;
            // The value is parsed as a double and stored in preferences reformatted, e.g.
            // "12.3456" is stored as "12.35" and "5.00" as "5"; a non-numeric string throws
            // NumberFormatException out of this method.
            if(response.getTotalEmoney() != null && !response.getTotalEmoney().isEmpty()) {
                Double pointsData = Double.parseDouble(response.getTotalEmoney());
                profileActivity.preferences.edit().putString("total_emoney", profileActivity.decimalFormat.format(pointsData)).apply();
            }

            String name = CommonUtil.Companion.truncate(30, response.getName());
            profileActivity.binding.tvUserName.setText(name);
            if(profileActivity.isFollowed){
                profileActivity.binding.tvFollow.setVisibility(View.VISIBLE);
                profileActivity.binding.tvBlocked.setVisibility(View.GONE);
            }else {
                profileActivity.binding.tvFollow.setVisibility(View.GONE);
                profileActivity.binding.tvBlocked.setVisibility(View.VISIBLE);
            }
            profileActivity.binding.tvLevel.setText(CommonUtil.Companion.formatLevel(response.getLevel()));
            // The tag is reset to null before the new text and layout listener are attached; the
            // listener and the see-more handler both receive the activity.
            if(!TextUtils.isEmpty(response.getAbout())) {
                profileActivity.binding.llAbout.setVisibility(View.VISIBLE);
                profileActivity.binding.tvAbout.setTag(null);
                profileActivity.binding.tvAbout.setText(response.getAbout());
                profileActivity.binding.tvAbout.getViewTreeObserver().addOnGlobalLayoutListener(new AboutLayoutListener(profileActivity));
                profileActivity.binding.tvSeeMore.setOnClickListener(new SeeMoreClickListener(profileActivity));
            } else {
                profileActivity.binding.llAbout.setVisibility(View.GONE);
            }

            if(response.isSubscribed()){
                profileActivity.binding.tvInfinity.setVisibility(View.VISIBLE);
                // Puts the infinity icon at the end of the name for subscribed users.
                profileActivity.binding.tvUserName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, DrawableIds.ic_infinity_user_18dp, 0);
            }else {
                profileActivity.binding.tvInfinity.setVisibility(View.GONE);
            }

            // True only for a logged-in viewer looking at someone else, with ids compared as
            // strings. The button label priority is: already following, then "follow back" when
            // the user follows the viewer, otherwise "follow".
            if(profileActivity.loggedInUser != null && profileActivity.loggedInUser.getUserId() > 0
                    && !profileActivity.userId.equalsIgnoreCase(String.valueOf(profileActivity.loggedInUser.getUserId()))){
                profileActivity.binding.tvFollow.setVisibility(View.VISIBLE);
                profileActivity.moreButton.setVisibility(View.VISIBLE);
                if(response.isFollowing()){
                    profileActivity.binding.tvFollow.setText(StringIds.following);
                }else if(profileActivity.fetchedUser.isFollower()){
                    profileActivity.binding.tvFollow.setText(StringIds.follow_back);
                }else {
                    profileActivity.binding.tvFollow.setText(StringIds.follow);
                }
                CommonUtil.Companion.logScreen(profileActivity,"Other Profile: ".concat(name));

            } else {
                profileActivity.moreButton.setVisibility(View.GONE);
                profileActivity.binding.tvFollow.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(response.getUserImage())) {
                String profileImg = response.getUserImage();
                // profileImageUrl keeps any spaces but the load replaces them with "+", so a path
                // ending in "my pic.jpg" is stored as is and fetched as "my+pic.jpg".
                profileImg = profileImg.replace("http:", "https:");
                profileActivity.profileImageUrl = profileImg;
                RequestCreator r = Picasso.get().load(profileImg.replace(" ", "+"));
                r.transform(new CircleImageTransform(0));
                // The placeholder drawable shows until Picasso delivers the image, which is then
                // cropped by CircleImageTransform.
                r.placeholder(DrawableResources.user_icon_placeholder);
                r.into(profileActivity.binding.ivUserImage, new com.payu.socketverification.util.a());
            }

            final ViewPager viewPager = profileActivity.binding.viewPager;
            // This bundle is shared by the Analysis, Courses and Timeline fragments; Comparison
            // gets its own bundle with the other user's name and follower counts.
            Bundle bundle = new Bundle();
            bundle.putString("userId", profileActivity.userId);
            bundle.putString("joining_date", profileActivity.fetchedUser.getJoiningDate());
            bundle.putBoolean("isFromNewActivity", true);
            ClassPagerAdapter adapter = new ClassPagerAdapter(profileActivity.getSupportFragmentManager());
            if( profileActivity.loggedInUser != null && profileActivity.loggedInUser.getUserId() > 0 && !TextUtils.isEmpty(profileActivity.userId)
                    && profileActivity.userId.equalsIgnoreCase(String.valueOf(profileActivity.loggedInUser.getUserId()))){
                Fragment analysisFragment = new AnalysisFragment();
                analysisFragment.setArguments(bundle);
                adapter.addFragment(analysisFragment, "Analysis");
                // The ViewModel is scoped to the activity, so fragments that obtain
                // MyActivityViewModel from the same activity see the analysis fetched here.
                new ViewModelProvider(profileActivity).get(MyActivityViewModel.class).fetchAnalysis(profileActivity);
            }else if(profileActivity.loggedInUser != null && profileActivity.loggedInUser.getUserId() > 0 && !TextUtils.isEmpty(profileActivity.userId)
                    && !profileActivity.userId.equalsIgnoreCase(String.valueOf(profileActivity.loggedInUser.getUserId()))
                    && profileActivity.fetchedUser.getUserType() == 0) {
                Bundle messageBundle = new Bundle();
                messageBundle.putString("user_id", profileActivity.userId);
                String otherUserName = profileActivity.fetchedUser.getName();
                messageBundle.putString("other_user_name", otherUserName);
                int otherUserFollowers = profileActivity.fetchedUser.getFollowers();
                messageBundle.putInt("followers", otherUserFollowers);
                int otherUserFollowing = profileActivity.fetchedUser.getFollowing();
                messageBundle.putInt("following", otherUserFollowing);
                Fragment comparisonFragment = new ComparisonFragment();
                comparisonFragment.setArguments(messageBundle);
                adapter.addFragment(comparisonFragment, "Comparison");

            }
            // A non-zero user type adds a Courses tab and sends a teacher-counts request, whose
            // response TeacherCountsCallback handles.
            if (profileActivity.fetchedUser != null && profileActivity.fetchedUser.getUserType() != 0) {
                Fragment coursesFragment = new CoursesFragment();
                coursesFragment.setArguments(bundle);
                adapter.addFragment(coursesFragment, "Courses");

                CommonParams.Builder builder = new CommonParams.Builder();
                builder.add("API_KEY_PLACEHOLDER", "apiKey");
                builder.add(profileActivity.userId, "userId");
                builder.add(profileActivity.userCacheManager.getToken(), "token");
                CommonParams commonParams = builder.build();
                Bundle params = new Bundle();
                params.putString("apiname", "getTeacherProfileBasicCounts");
                params.putString("useridd", "" + profileActivity.userCacheManager.getUserId());
                profileActivity.analytics.logEvent("NewProfileActivity", params);
                RestClient.getApiService().getTeacherProfileBasicCounts(commonParams.getMap())
                        .enqueue(new TeacherCountsCallback(profileActivity, profileActivity,commonParams.toString()));
                profileActivity.analytics.logEvent("TeacherProfile_view", null);
            }

            Fragment timelineFragment = new TimelineFragment();
            timelineFragment.setArguments(bundle);
            adapter.addFragment(timelineFragment, "Timeline");

            // With at most three pages, an offscreen limit of 5 keeps every tab's fragment alive
            // while switching.
            viewPager.setAdapter(adapter);
            viewPager.setOffscreenPageLimit(5);
            // setupWithViewPager creates the tabs from the adapter titles, so the custom tab views
            // have to be set after this call.
            profileActivity.binding.tabLayout.setupWithViewPager(profileActivity.binding.viewPager);
            PagerAdapter pagerAdapter = profileActivity.binding.viewPager.getAdapter();
            if (pagerAdapter != null) {
                for (int i = 0; i < profileActivity.binding.tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = profileActivity.binding.tabLayout.getTabAt(i);
                    if (tab != null) {
                        // The typeface is loaded from assets once per tab inside the loop.
                        Typeface typeFace = Typeface.createFromAsset(profileActivity.getAssets(), "fonts/lato_regular.ttf");
                        TextView tv = (TextView) LayoutInflater.from(profileActivity).inflate(LayoutIds.custom_tab_textview,null);
                        tv.setText(pagerAdapter.getPageTitle(i));
                        tv.setTypeface(typeFace);
                        tab.setCustomView(tv);
                    }
                }
            }
            // Only more than four tabs switches to scrolling; the one to three tabs built here
            // always end up fixed.
            if (profileActivity.binding.tabLayout.getTabCount() > 4) {
                profileActivity.binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                profileActivity.binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
            for (int i = 0; i < profileActivity.binding.tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = profileActivity.binding.tabLayout.getTabAt(i);
                if (tab != null) {
                    View tabView = tab.getCustomView();
                    if (tabView != null) {
                        View parent = (View) tabView.getParent();
                        // Assumes each tab's custom view parent uses MarginLayoutParams; it gets
                        // 10dp on each side, converted to pixels for the screen density.
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
                        params.leftMargin = DensityUtil.dpToPx(profileActivity, 10);
                        params.rightMargin = DensityUtil.dpToPx(profileActivity, 10);
                        parent.setLayoutParams(params);
                    }
                }
            }
        }else{
            CommonDialogHolder commonDialogFragment = new CommonDialogHolder(profileActivity);
            // A null body gets the generic something-went-wrong message instead of an API error
            // text, with its own callback.
            commonDialogFragment.show(null,profileActivity.getString(StringIds.something_went_wrong), profileActivity.getString(StringIds.retry), profileActivity.getString(StringIds.cancel), false, new UserInfoEmptyDialogCallback(this));
        }
    }

}
