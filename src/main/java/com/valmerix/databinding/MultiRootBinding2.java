/*
 * Holds a ViewGroup root, two untyped payloads and an int variant, all set by the constructor.
 * getRoot uses the variant to cast the root back to its expected layout class. The constructor
 * accepts any pairing of variant and root, so that pairing is the caller's to keep.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MultiRootBinding2 implements ViewBinding {
    public final Object payloadOne;
    public final Object payloadTwo;
    public final ViewGroup rootLayout;
    public final int variant;

    @Override
    public final View getRoot() {
        // Variants 0 and 1 expect a RelativeLayout, and any other value a ConstraintLayout; e.g.
        // variant 2 with a RelativeLayout root throws ClassCastException here.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootLayout;
            case 1:
                return (RelativeLayout) this.rootLayout;
            default:
                return (ConstraintLayout) this.rootLayout;
        }
    }

    public MultiRootBinding2(ViewGroup viewGroup, Object obj, Object obj2, int i) {
        this.variant = i;
        this.rootLayout = viewGroup;
        this.payloadOne = obj;
        this.payloadTwo = obj2;
    }
}
