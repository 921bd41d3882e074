package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Has no bind or inflate, so no layout of its own. Nothing builds one yet, so the constructor
 * takes the included root as it is. DashboardBinding's variant 1 holds one in includeHeader.
 */
public final class IncludedHeaderBinding implements ViewBinding {
    public final View rootView;

    public IncludedHeaderBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
