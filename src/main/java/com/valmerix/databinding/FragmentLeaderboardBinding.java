/*
 * Holds the leaderboard screen's views as final public fields under a NestedScrollView root, so
 * the host fragment reaches each one without repeated lookups. No lookup happens here: the
 * constructor only stores what its caller passes, and getRoot hands back that scroll view. Every
 * field is final and set once, so a binding matches one view tree; a new inflation needs a new
 * binding.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.CustomViewPager;

/**
 * Binds layout/fragment_leaderboard.xml. Built by hand in ClassLeaderboardFragment, which also
 * checks label_leaderboard, ll_inviteLink, ll_Or, llinviteButton, llinviteButton2,
 * llinviteButton3, tvAttemptTestMessage, tvInviteLabel, tvSelectTest and tvaddmoreText without
 * keeping them. llLeaderboardData holds the ranked tabs, rlInviteLinkData the invite panel and
 * rlAttemptTest the common-test list.
 */
public final class FragmentLeaderboardBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final TextView copyLink;
    @NonNull
    public final CardView cvFilterTest;
    @NonNull
    public final Button invite;
    @NonNull
    public final Button invite2;
    @NonNull
    public final Button invite3;
    @NonNull
    public final ImageView ivUserImage;
    @NonNull
    public final RelativeLayout llLeaderboardData;
    /**
     * mViewPager and tabs are typed as the project's own widget subclasses, so a caller must pass
     * those classes, not the stock pager or tab layout.
     */
    @NonNull
    public final CustomViewPager mViewPager;
    @NonNull
    public final RelativeLayout rlAttemptTest;
    @NonNull
    public final RelativeLayout rlInviteLinkData;
    @NonNull
    public final RecyclerView rvCommonTest;
    /**
     * The three separators are typed as plain View, so any kind of divider view in the layout can
     * be passed.
     */
    @NonNull
    public final View seperator;
    @NonNull
    public final View seperatorLeaderBoard;
    @NonNull
    public final View seperatorViewAll;
    @NonNull
    public final TextView shareLink;
    @NonNull
    public final CustomTabLayout tabs;
    @NonNull
    public final TextView tvInviteLink;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvViewAll;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        // Returns the same object on every call, since rootView is final.
        return rootView;
    }

    /**
     * Arguments are positional and many share a type (three Buttons, five TextViews, three plain
     * Views, three RelativeLayouts), so swapping two of them still compiles and only shows at run
     * time as the wrong widget reacting; keep the host's call in this exact order.
     */
    public FragmentLeaderboardBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView copyLink, @NonNull CardView cvFilterTest, @NonNull Button invite,
            @NonNull Button invite2, @NonNull Button invite3, @NonNull ImageView ivUserImage,
            @NonNull RelativeLayout llLeaderboardData, @NonNull CustomViewPager mViewPager,
            @NonNull RelativeLayout rlAttemptTest, @NonNull RelativeLayout rlInviteLinkData,
            @NonNull RecyclerView rvCommonTest, @NonNull View seperator,
            @NonNull View seperatorLeaderBoard, @NonNull View seperatorViewAll,
            @NonNull TextView shareLink, @NonNull CustomTabLayout tabs,
            @NonNull TextView tvInviteLink, @NonNull TextView tvMessage,
            @NonNull TextView tvViewAll) {
        // Plain assignments with no null check: @NonNull is only an annotation for tools, so a
        // null argument is stored as is and fails later where that field is used.
        this.rootView = rootView;
        this.copyLink = copyLink;
        this.cvFilterTest = cvFilterTest;
        this.invite = invite;
        this.invite2 = invite2;
        this.invite3 = invite3;
        this.ivUserImage = ivUserImage;
        this.llLeaderboardData = llLeaderboardData;
        this.mViewPager = mViewPager;
        this.rlAttemptTest = rlAttemptTest;
        this.rlInviteLinkData = rlInviteLinkData;
        this.rvCommonTest = rvCommonTest;
        this.seperator = seperator;
        this.seperatorLeaderBoard = seperatorLeaderBoard;
        this.seperatorViewAll = seperatorViewAll;
        this.shareLink = shareLink;
        this.tabs = tabs;
        this.tvInviteLink = tvInviteLink;
        this.tvMessage = tvMessage;
        this.tvViewAll = tvViewAll;
    }
}
