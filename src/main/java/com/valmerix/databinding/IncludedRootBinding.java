/*
 * Pairs a RelativeLayout root with the binding of a nested EmptyStateBinding layout. getRoot
 * returns the outer RelativeLayout, and the nested views are reached through includedBinding. The
 * constructor only stores the two values and performs no lookups.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class IncludedRootBinding implements ViewBinding {
    public final EmptyStateBinding includedBinding;
    public final RelativeLayout rootView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public IncludedRootBinding(RelativeLayout relativeLayout, EmptyStateBinding emptyStateBinding) {
        this.rootView = relativeLayout;
        this.includedBinding = emptyStateBinding;
    }
}
