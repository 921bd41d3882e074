package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout/dialog_edit_class_group_name.xml. Built by hand in GroupDetailActivity, which also
 * checks llButtonLayout and tvContentTitle without keeping them. btnCreate holds btn_create, the
 * confirm action; tvDecline cancels.
 */
public final class DialogEditGroupNameBinding implements ViewBinding {

    @NonNull
    public final EditText etClassGroupName;

    /** The root view */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView btnCreate;
    @NonNull
    public final TextView tvDecline;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public DialogEditGroupNameBinding(@NonNull EditText etClassGroupName,
            @NonNull RelativeLayout rootView, @NonNull TextView btnCreate,
            @NonNull TextView tvDecline) {
        this.etClassGroupName = etClassGroupName;
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.tvDecline = tvDecline;
    }
}
