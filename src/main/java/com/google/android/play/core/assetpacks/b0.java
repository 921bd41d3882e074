package com.google.android.play.core.assetpacks;

import android.view.View;
import android.view.ViewGroup;

/** The view bindings' lookup, kept under the name the shrinker gave it. */
public final class b0 {

    /** The view with this id among root's descendants (root itself is not matched), or null. */
    public static View h(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
