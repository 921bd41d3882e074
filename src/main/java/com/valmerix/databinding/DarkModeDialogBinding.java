/*
 * Serves two dialog layouts through one holder: inflateDarkModeDialog inflates a RadioGroup of
 * three theme choices, and inflateLockedContentDialog inflates a RelativeLayout with a lock image
 * and three texts. Both check the required ids in sequence and throw NullPointerException naming
 * the first missing one. primaryOption, secondaryOption, tertiaryOption and groupOrIcon hold
 * different views for each layout. rootViewPresent records which layout built the object, so
 * getRoot can cast rootView to match.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class DarkModeDialogBinding implements ViewBinding {
    public final View primaryOption;
    public final View secondaryOption;
    public final View tertiaryOption;
    public final View groupOrIcon;

    public static DarkModeDialogBinding inflateDarkModeDialog(LayoutInflater layoutInflater) {
        // Inflated with a null parent and attach set to false, so the root is not added to any
        // view hierarchy here.
        View inflate = layoutInflater.inflate(LayoutIds.dialog_dark_mode, null, false);
        int i = ViewIds.rbFollowSystem;
        RadioButton radioButton = (RadioButton) b0.h(i, inflate);
        if (radioButton != null) {
            i = ViewIds.rbNo;
            RadioButton radioButton2 = (RadioButton) b0.h(i, inflate);
            if (radioButton2 != null) {
                i = ViewIds.rbYes;
                RadioButton radioButton3 = (RadioButton) b0.h(i, inflate);
                if (radioButton3 != null) {
                    // The inflated root itself is the RadioGroup; it is passed twice, once as the
                    // root and once as groupOrIcon.
                    RadioGroup radioGroup = (RadioGroup) inflate;
                    i = ViewIds.tvDialogTitle;
                    // tvDialogTitle must exist but is not stored.
                    if (((TextView) b0.h(i, inflate)) != null) {
                        return new DarkModeDialogBinding(radioGroup, radioButton, radioButton2, radioButton3, radioGroup);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static DarkModeDialogBinding inflateLockedContentDialog(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds.dialog_locked_content, null, false);
        int i = ViewIds.ivlock;
        ImageView imageView = (ImageView) b0.h(i, inflate);
        if (imageView != null) {
            i = ViewIds.tvContent;
            TextView textView = (TextView) b0.h(i, inflate);
            if (textView != null) {
                i = ViewIds.tvContentDescription;
                TextView textView2 = (TextView) b0.h(i, inflate);
                if (textView2 != null) {
                    i = ViewIds.tvGotIt;
                    TextView textView3 = (TextView) b0.h(i, inflate);
                    if (textView3 != null) {
                        // Variant 1 marks the locked-content layout. Here groupOrIcon holds the
                        // lock ImageView, and the three option fields hold the content,
                        // description and got-it texts.
                        return new DarkModeDialogBinding((RelativeLayout) inflate, imageView, textView, textView2, textView3, 1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
    @Override
    public final View getRoot() {
        // 0 is the dark-mode RadioGroup and 1 is the locked-content RelativeLayout. 2 and any
        // other value are reachable only through the six-argument constructor, and for those the
        // cast must match rootView's real class or ClassCastException is thrown.
        switch (rootViewPresent) {
            case 0: return (RadioGroup) rootView;
            case 1: return (RelativeLayout) rootView;
            case 2: return (LinearLayout) rootView;
        }
        return (ConstraintLayout) rootView;
    }
    public final int rootViewPresent;
    public final ViewGroup rootView;

    /**
     * Fixes variant 0; inflateDarkModeDialog passes the same RadioGroup instance as both the first
     * and last argument.
     */
    public DarkModeDialogBinding(RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup2) {
        this.rootViewPresent = 0;
        this.rootView = radioGroup;
        this.primaryOption = radioButton;
        this.secondaryOption = radioButton2;
        this.tertiaryOption = radioButton3;
        this.groupOrIcon = radioGroup2;
    }

    /**
     * layoutVariant must agree with the real class of viewGroup, because getRoot casts by it; the
     * other four views are stored untyped.
     */
    public DarkModeDialogBinding(ViewGroup viewGroup, View view, View view2, View view3, View view4, int layoutVariant) {
        this.rootViewPresent = layoutVariant;
        this.rootView = viewGroup;
        this.groupOrIcon = view;
        this.primaryOption = view2;
        this.secondaryOption = view3;
        this.tertiaryOption = view4;
    }
}
