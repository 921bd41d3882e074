/*
 * Inflates a message dialog whose root is a LinearLayout and requires the message, okay and title
 * texts in that order, holding them as plain Views. A missing id throws NullPointerException with
 * that id's resource name. getRoot returns the same root whatever rootViewPresent holds.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class DynamicTestDemoDialogBinding implements ViewBinding {
    public final View okayText;
    public final LinearLayout rootView;
    public final View titleText;
    public final View messageText;

    public static DynamicTestDemoDialogBinding inflateDynamicTestDemo(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds.dialog_dynamic_test_demo, null, false);
        int i = ViewIds.tvMessage;
        TextView textView = (TextView) b0.h(i, inflate);
        if (textView != null) {
            i = ViewIds.tvOkay;
            TextView textView2 = (TextView) b0.h(i, inflate);
            if (textView2 != null) {
                i = ViewIds.tvTitle;
                TextView textView3 = (TextView) b0.h(i, inflate);
                if (textView3 != null) {
                    // Arguments follow the lookup order (message, okay, title) and become
                    // messageText, okayText and titleText; 0 is the only variant used here.
                    return new DynamicTestDemoDialogBinding((LinearLayout) inflate, textView, textView2, textView3, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
    @Override
    public final View getRoot() {
        // Both branches return the same LinearLayout, so rootViewPresent has no effect on the
        // result.
        switch (rootViewPresent) {
            case 0: return rootView;
        }
        return rootView;
    }
    public final int rootViewPresent;

    public DynamicTestDemoDialogBinding(LinearLayout linearLayout, View view, View view2, View view3, int layoutVariant) {
        this.rootViewPresent = layoutVariant;
        this.rootView = linearLayout;
        this.messageText = view;
        this.okayText = view2;
        this.titleText = view3;
    }
}
