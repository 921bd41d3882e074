package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: it is the binding of ForumActivity1, read by
 * SwitchClickListener. Only the fields that callers read are kept.
 */
public final class ActivityForumBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final View btnAskQuestion;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public ActivityForumBinding(@NonNull ViewGroup rootView, @NonNull View btnAskQuestion) {
        this.rootView = rootView;
        this.btnAskQuestion = btnAskQuestion;
    }
}
