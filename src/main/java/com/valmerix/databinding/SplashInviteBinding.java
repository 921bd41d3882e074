/*
 * Serves two layouts: inflateSplash builds the splash screen on a RelativeLayout root, and
 * inflateApplyInvite builds an invite-code dialog on a LinearLayout root. Both check the required
 * ids in order and throw NullPointerException naming the first missing one. The three shared
 * fields hold different views for each layout. rootViewPresent, 0 for the splash and 1 for the
 * dialog, chooses the cast in getRoot.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.util.ProgressWheel;
import com.google.android.play.core.assetpacks.b0;

public final class SplashInviteBinding implements ViewBinding {
    /**
     * Holds the submit text in the invite dialog and tvQuote on the splash; titleText is the
     * cancel text in the dialog and tvLoading on the splash.
     */
    public final TextView mainTitleText;
    public final TextView titleText;
    /**
     * An EditText in the invite dialog but the gifImageView ImageView on the splash, hence the
     * View type.
     */
    public final View inviteCodeInput;

    public static SplashInviteBinding inflateApplyInvite(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds.dialog_apply_invite, null, false);
        int i = ViewIds.etApplyInviteCode;
        EditText editText = (EditText) b0.h(i, inflate);
        if (editText != null) {
            i = ViewIds.tvCancel;
            TextView textView = (TextView) b0.h(i, inflate);
            if (textView != null) {
                i = ViewIds.tvDialogTitle;
                // tvDialogTitle must exist but is not kept.
                if (((TextView) b0.h(i, inflate)) != null) {
                    i = ViewIds.tvSubmit;
                    TextView textView2 = (TextView) b0.h(i, inflate);
                    if (textView2 != null) {
                        return new SplashInviteBinding((LinearLayout) inflate, editText, textView, textView2, 1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static SplashInviteBinding inflateSplash(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds.activity_splash, null, false);
        int i = ViewIds.gifImageView;
        ImageView imageView = (ImageView) b0.h(i, inflate);
        if (imageView != null) {
            i = ViewIds.llProgressLayout;
            // llProgressLayout and progressWheel are required but not stored. The root is cast to
            // RelativeLayout only after both checks pass.
            if (((LinearLayout) b0.h(i, inflate)) != null) {
                i = ViewIds.progressWheel;
                if (((ProgressWheel) b0.h(i, inflate)) != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    i = ViewIds.tvLoading;
                    TextView textView = (TextView) b0.h(i, inflate);
                    if (textView != null) {
                        i = ViewIds.tvQuote;
                        TextView textView2 = (TextView) b0.h(i, inflate);
                        if (textView2 != null) {
                            return new SplashInviteBinding(relativeLayout, imageView, textView, textView2, 0);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
    @Override
    public final View getRoot() {
        // Any value other than 0, including the 1 set by inflateApplyInvite, is cast to
        // LinearLayout, so a variant must match rootView's real class or ClassCastException is
        // thrown.
        switch (rootViewPresent) {
            case 0: return (RelativeLayout) rootView;
        }
        return (LinearLayout) rootView;
    }
    public final int rootViewPresent;
    public final ViewGroup rootView;

    /**
     * layoutVariant 0 must go with a RelativeLayout root and any other value with a LinearLayout,
     * matching the casts in getRoot.
     */
    public SplashInviteBinding(ViewGroup viewGroup, View view, TextView textView, TextView textView2, int layoutVariant) {
        this.rootViewPresent = layoutVariant;
        this.rootView = viewGroup;
        this.inviteCodeInput = view;
        this.titleText = textView;
        this.mainTitleText = textView2;
    }
}
