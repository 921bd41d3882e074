package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: the binding of UpiHelperFragment, over whose parent
 * view the UPI help popup shows (Course.ActionClickListener 8). Only the fields that callers read
 * are kept.
 */
public final class FragmentUpiHelperBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final View parentView;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public FragmentUpiHelperBinding(@NonNull ViewGroup rootView, @NonNull View parentView) {
        this.rootView = rootView;
        this.parentView = parentView;
    }
}
