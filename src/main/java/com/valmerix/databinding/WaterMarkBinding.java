/*
 * Gathers the root and four child views of a water_mark layout into one object, built from an
 * existing view by bind or from a fresh, unattached inflation by inflate, which hands its result
 * to bind. bind looks the children up one after another and stops at the first one not found,
 * throwing with that id's resource name.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.google.android.play.core.assetpacks.b0;

/**
 * Binds layout {@code water_mark.xml} (bind and inflate alike): a LinearLayout root, held in
 * dialogView, with setupLabel, noReminderLabel, actionText and actionView. Included as
 * {@code R.id.waterMark} by fragment_learn; inflated alone for the practice-reminder dialog of
 * HomeReminderClickListener.
 */
public final class WaterMarkBinding implements ViewBinding {
    public final LinearLayout dialogView;

    public final View actionView;

    public final TextView actionText;

    public final View noReminderLabel;

    public final View setupLabel;

    /**
     * The order of the arguments is not the order of the fields; the two labels arrive as TextView
     * but are kept only as View.
     */
    private WaterMarkBinding(LinearLayout dialogView, TextView actionText, View actionView, TextView noReminderLabel, TextView setupLabel) {
        this.dialogView = dialogView;
        this.actionText = actionText;
        this.actionView = actionView;
        this.noReminderLabel = noReminderLabel;
        this.setupLabel = setupLabel;
    }

    /**
     * The bound view itself must be a LinearLayout.
     */
    public static WaterMarkBinding bind(View view) {
        // i is set before each lookup so that, on failure, it still names the missing view; if
        // actionView is absent, the throw reports R.id.actionView.
        int i = R.id.actionText;
        TextView actionText = (TextView) b0.h(i, view);
        if (actionText != null) {
            i = R.id.actionView;
            View actionView = b0.h(i, view);
            if (actionView != null) {
                i = R.id.noReminderLabel;
                TextView noReminderLabel = (TextView) b0.h(i, view);
                if (noReminderLabel != null) {
                    i = R.id.setupLabel;
                    TextView setupLabel = (TextView) b0.h(i, view);
                    if (setupLabel != null) {
                        return new WaterMarkBinding((LinearLayout) view, actionText, actionView, noReminderLabel, setupLabel);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WaterMarkBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and no attaching, the layout's root gets no LayoutParams from a
        // container, and the caller must place the view itself.
        return bind(layoutInflater.inflate(R.layout.water_mark, null, false));
    }

    @Override
    public final View getRoot() {
        return this.dialogView;
    }
}
