/*
 * Bundles the invite-link screen's views into one object that its activity builds by hand. The
 * constructor stores exactly what it is given, and getRoot returns the RelativeLayout root, which
 * is what the activity shows.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout/activity_invite_link.xml. Built by hand in InviteLinkActivity, which also checks
 * addPeopleText, ll_Or, llinviteButton, mScroll and shareLinkText without keeping them. toolbar is
 * the layout_toolbar include.
 */
public final class ActivityInviteLinkBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView copyLink;
    @NonNull
    public final Button invite;
    @NonNull
    public final ImageView ivUserImage;
    @NonNull
    public final LinearLayout llInviteLink;
    /**
     * Typed as a plain View, so any view class in the layout fits here. Renaming the field from
     * seperator breaks every reference to it.
     */
    @NonNull
    public final View seperator;
    @NonNull
    public final TextView shareLink;
    /**
     * A nested binding for the toolbar include, so its widgets come through this object rather
     * than as direct fields.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;
    @NonNull
    public final TextView tvInviteLink;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public ActivityInviteLinkBinding(@NonNull RelativeLayout rootView, @NonNull TextView copyLink,
            @NonNull Button invite, @NonNull ImageView ivUserImage,
            @NonNull LinearLayout llInviteLink, @NonNull View seperator,
            @NonNull TextView shareLink, @NonNull LayoutToolbarBinding toolbar,
            @NonNull TextView tvInviteLink) {
        this.rootView = rootView;
        this.copyLink = copyLink;
        this.invite = invite;
        this.ivUserImage = ivUserImage;
        this.llInviteLink = llInviteLink;
        this.seperator = seperator;
        this.shareLink = shareLink;
        this.toolbar = toolbar;
        this.tvInviteLink = tvInviteLink;
    }
}
