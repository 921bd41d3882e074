/*
 * Holds the group detail screen's views as final public fields under a RelativeLayout root, with
 * the toolbar kept as its own nested binding rather than a view. Nothing is looked up here; the
 * constructor stores whatever the host passes, and getRoot returns the root for attaching.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout/activity_group_detail.xml. Built by hand in GroupDetailActivity, which also checks
 * mScroll and tvUserName without keeping them. llBlocked holds ll_blocked, llInviteLink
 * ll_inviteLink, tvBlockedList tv_blockedList; toolbar binds the layout_toolbar include.
 */
public final class GroupDetailBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView deleteGroup;
    @NonNull
    public final TextView exitGroup;
    @NonNull
    public final ImageView ivUserImage;
    @NonNull
    public final LinearLayout llBlocked;
    @NonNull
    public final LinearLayout llInviteLink;
    @NonNull
    public final RecyclerView rvBlocked;
    @NonNull
    public final RecyclerView rvContacts;
    @NonNull
    public final View seperator;
    @NonNull
    public final View seperator2;
    @NonNull
    public final View seperator3;
    /**
     * A binding, not a view: reach the toolbar's widgets through its fields, and the include's
     * root through its getRoot.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final TextView totalParticipants;
    @NonNull
    public final TextView tvBlockedList;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Parameters are positional and several share a type (two RecyclerViews, four TextViews, three
     * Views, two LinearLayouts), so mixing up rvBlocked and rvContacts, or deleteGroup and
     * exitGroup, compiles and only shows at run time.
     */
    public GroupDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView deleteGroup,
            @NonNull TextView exitGroup, @NonNull ImageView ivUserImage,
            @NonNull LinearLayout llBlocked, @NonNull LinearLayout llInviteLink,
            @NonNull RecyclerView rvBlocked, @NonNull RecyclerView rvContacts,
            @NonNull View seperator, @NonNull View seperator2, @NonNull View seperator3,
            @NonNull LayoutToolbarBinding toolbar, @NonNull TextView totalParticipants,
            @NonNull TextView tvBlockedList) {
        // Assignments only, with no null checks; @NonNull is an annotation, so a null argument is
        // kept and fails later at first use.
        this.rootView = rootView;
        this.deleteGroup = deleteGroup;
        this.exitGroup = exitGroup;
        this.ivUserImage = ivUserImage;
        this.llBlocked = llBlocked;
        this.llInviteLink = llInviteLink;
        this.rvBlocked = rvBlocked;
        this.rvContacts = rvContacts;
        this.seperator = seperator;
        this.seperator2 = seperator2;
        this.seperator3 = seperator3;
        this.toolbar = toolbar;
        this.totalParticipants = totalParticipants;
        this.tvBlockedList = tvBlockedList;
    }
}
