/*
 * Inflates the schedule-call layout with no parent, then walks its fourteen child ids in a fixed
 * order, casting and null-checking each b0.h result before storing them all, with the root, in one
 * immutable binding. The first id whose result is null ends the walk with a NullPointerException
 * naming that id's resource, so a layout change shows up at inflate time rather than as a later
 * null field. Each inflate call builds a fresh view tree, and nothing is shared between calls.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;
import com.valmerix.util.ProgressWheel;

/**
 * Binds layout/activity_call_back.xml (inflate): the schedule-a-call screen of
 * ScheduleCallBackActivity, with its loading placeholder (rlPlaceholder, progressWheel,
 * tvPlaceholder), the form (rlParent: name, phone number, purpose drop-down, message) and the
 * call back button.
 */
public final class ActivityCallBackBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView btnCallBack;
    @NonNull
    public final CardView cvPurpose;
    @NonNull
    public final ImageView dropDown;
    @NonNull
    public final EditText etMessage;
    @NonNull
    public final ImageView ivBackButton;
    /**
     * This is the loading spinner, which inflate reads from the id progress_wheel, not
     * progressWheel.
     */
    @NonNull
    public final ProgressWheel progressWheel;
    @NonNull
    public final RelativeLayout rlParent;
    @NonNull
    public final RelativeLayout rlPlaceholder;
    @NonNull
    public final RelativeLayout rlPurpose;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvPlaceholder;
    @NonNull
    public final TextView tvPurpose;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Stores the views as given. inflate passes them only after its null checks, and any other
     * caller must keep that guarantee itself.
     */
    public ActivityCallBackBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCallBack,
            @NonNull CardView cvPurpose, @NonNull ImageView dropDown, @NonNull EditText etMessage,
            @NonNull ImageView ivBackButton, @NonNull ProgressWheel progressWheel,
            @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlPlaceholder,
            @NonNull RelativeLayout rlPurpose, @NonNull TextView tvChange, @NonNull TextView tvName,
            @NonNull TextView tvPhoneNumber, @NonNull TextView tvPlaceholder,
            @NonNull TextView tvPurpose) {
        this.rootView = rootView;
        this.btnCallBack = btnCallBack;
        this.cvPurpose = cvPurpose;
        this.dropDown = dropDown;
        this.etMessage = etMessage;
        this.ivBackButton = ivBackButton;
        this.progressWheel = progressWheel;
        this.rlParent = rlParent;
        this.rlPlaceholder = rlPlaceholder;
        this.rlPurpose = rlPurpose;
        this.tvChange = tvChange;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPlaceholder = tvPlaceholder;
        this.tvPurpose = tvPurpose;
    }

    /**
     * Inflates activity_call_back.xml detached (no parent) and binds it. A missing view throws
     * with its id's resource name.
     */
    @NonNull
    public static ActivityCallBackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the layout's own root is returned detached,
        // and its layout params are not resolved against any container here.
        View view = layoutInflater.inflate(R.layout.activity_call_back, (ViewGroup) null, false);
        // Holds the id currently being checked, so that after a break the error message names
        // exactly the view that failed.
        int id;
        // In this labelled block, every null result breaks out to the throw below, and only a full
        // pass reaches the return.
        missingId: {
            id = R.id.btnCallBack;
            // Each cast assumes the view's type in the layout; a view with this id but another
            // class throws ClassCastException, not the NullPointerException below.
            TextView btnCallBack = (TextView) b0.h(id, view);
            if (btnCallBack == null) {
                break missingId;
            }
            id = R.id.cvPurpose;
            CardView cvPurpose = (CardView) b0.h(id, view);
            if (cvPurpose == null) {
                break missingId;
            }
            id = R.id.dropDown;
            ImageView dropDown = (ImageView) b0.h(id, view);
            if (dropDown == null) {
                break missingId;
            }
            id = R.id.etMessage;
            EditText etMessage = (EditText) b0.h(id, view);
            if (etMessage == null) {
                break missingId;
            }
            id = R.id.ivBackButton;
            ImageView ivBackButton = (ImageView) b0.h(id, view);
            if (ivBackButton == null) {
                break missingId;
            }
            id = R.id.progress_wheel;
            ProgressWheel progressWheel = (ProgressWheel) b0.h(id, view);
            if (progressWheel == null) {
                break missingId;
            }
            id = R.id.rlParent;
            RelativeLayout rlParent = (RelativeLayout) b0.h(id, view);
            if (rlParent == null) {
                break missingId;
            }
            id = R.id.rlPlaceholder;
            RelativeLayout rlPlaceholder = (RelativeLayout) b0.h(id, view);
            if (rlPlaceholder == null) {
                break missingId;
            }
            id = R.id.rlPurpose;
            RelativeLayout rlPurpose = (RelativeLayout) b0.h(id, view);
            if (rlPurpose == null) {
                break missingId;
            }
            id = R.id.tvChange;
            TextView tvChange = (TextView) b0.h(id, view);
            if (tvChange == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) b0.h(id, view);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvPhoneNumber;
            TextView tvPhoneNumber = (TextView) b0.h(id, view);
            if (tvPhoneNumber == null) {
                break missingId;
            }
            id = R.id.tvPlaceholder;
            TextView tvPlaceholder = (TextView) b0.h(id, view);
            if (tvPlaceholder == null) {
                break missingId;
            }
            id = R.id.tvPurpose;
            TextView tvPurpose = (TextView) b0.h(id, view);
            if (tvPurpose == null) {
                break missingId;
            }
            // Reached only when all fourteen checks pass. The root is cast to RelativeLayout, so a
            // layout whose root has another type fails here.
            return new ActivityCallBackBinding((RelativeLayout) view, btnCallBack, cvPurpose,
                    dropDown, etMessage, ivBackButton, progressWheel, rlParent, rlPlaceholder,
                    rlPurpose, tvChange, tvName, tvPhoneNumber, tvPlaceholder, tvPurpose);
        }
        // getResourceName gives the full package:type/name form; for example, if tvPhoneNumber's
        // result is null, the message ends in com.valmerix:id/tvPhoneNumber.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing instead of returning means inflate never returns a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
