package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no layout file and no bind or inflate: the binding of the activity tabs (MyActivityFragment,
 * MyActivityFragment2), whose progress bar their next-page clicks show (ClickDispatcher 7,
 * ViewActionClickListener 7). Only the fields that callers read are kept.
 */
public final class FragmentMyActivityBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final View progressBar;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public FragmentMyActivityBinding(@NonNull ViewGroup rootView, @NonNull View progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }
}
