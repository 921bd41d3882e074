package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: it is the binding of the subscription payment screen
 * (missing), read by ViewActionClickListener, which casts editText to EditText and
 * expandableListView to NonScrollExpandableListView. Only the fields that callers read are kept;
 * the constructor is there for that host to build it.
 */
public final class SubscriptionPaymentBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final View contentLayout;
    @NonNull
    public final View editText;
    @NonNull
    public final View expandableListView;
    @NonNull
    public final View hiddenView;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public SubscriptionPaymentBinding(@NonNull ViewGroup rootView, @NonNull View contentLayout,
            @NonNull View editText, @NonNull View expandableListView, @NonNull View hiddenView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.editText = editText;
        this.expandableListView = expandableListView;
        this.hiddenView = hiddenView;
    }
}
