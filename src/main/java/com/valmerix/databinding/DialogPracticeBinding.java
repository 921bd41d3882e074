package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: it is the binding of the practice dialog (its
 * builder is missing), read by ActionClickListener. Only the fields that callers read are kept;
 * the constructor is there for that host to build it.
 */
public final class DialogPracticeBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final TextView tvAction;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public DialogPracticeBinding(@NonNull ViewGroup rootView, @NonNull TextView tvAction) {
        this.rootView = rootView;
        this.tvAction = tvAction;
    }
}
