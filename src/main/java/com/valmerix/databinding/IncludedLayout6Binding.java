package com.valmerix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Has no bind or inflate, so no layout of its own. Nothing builds one yet, so the constructor
 * takes the included root as it is. CourseDetailBinding2 holds one in includedLayout6.
 */
public final class IncludedLayout6Binding implements ViewBinding {
    public final View rootView;

    public IncludedLayout6Binding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
