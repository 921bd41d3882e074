package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;
import com.valmerix.ViewIds;

/**
 * Binds layout/dialog_message.xml (inflate, variant 0): a title, a message and an OK button in a
 * RelativeLayout. Variant 1 is the feedback sheet, whose screen owns its layout and builds this
 * binding by hand with etFeedback. A field that a variant's layout lacks is null.
 */
public final class DialogMessageBinding implements ViewBinding {

    /** Selects which of the merged layouts this binding holds. */
    public final int variant;

    /** The root view; a RelativeLayout in variant 0. */
    @NonNull
    public final ViewGroup rootLayout;
    public final TextView tvTitle;
    public final TextView tvMessage;
    /** A LinearLayout in variant 0. */
    public final View buttonLayout;
    public final View btnOk;
    /** Null in variant 0; the feedback EditText in variant 1. */
    public final View etFeedback;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public DialogMessageBinding(@NonNull ViewGroup rootLayout, TextView tvTitle, TextView tvMessage,
            View buttonLayout, View btnOk, View etFeedback, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.buttonLayout = buttonLayout;
        this.btnOk = btnOk;
        this.etFeedback = etFeedback;
    }

    /**
     * Inflates dialog_message.xml detached (no parent) and binds it as variant 0. A missing view
     * throws with its id's resource name.
     */
    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.dialog_message, (ViewGroup) null, false);
        int id;
        missingId: {
            id = ViewIds.tvTitle;
            TextView tvTitle = (TextView) b0.h(id, view);
            if (tvTitle == null) {
                break missingId;
            }
            id = ViewIds.tvMessage;
            TextView tvMessage = (TextView) b0.h(id, view);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.buttonLayout;
            LinearLayout buttonLayout = (LinearLayout) b0.h(id, view);
            if (buttonLayout == null) {
                break missingId;
            }
            id = R.id.btnOk;
            TextView btnOk = (TextView) b0.h(id, view);
            if (btnOk == null) {
                break missingId;
            }
            return new DialogMessageBinding((RelativeLayout) view, tvTitle, tvMessage, buttonLayout,
                    btnOk, null, 0);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
