package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: it is the binding of MyPurchasesActivityK (missing)
 * as the type of its binding field, read by SwitchClickListener. Only the fields that callers
 * read are kept; the constructor is there for that host to build it.
 */
public final class ActivityMyPurchasesBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final View btnRetry;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public ActivityMyPurchasesBinding(@NonNull ViewGroup rootView, @NonNull View btnRetry) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
    }
}
