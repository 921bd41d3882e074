/*
 * Stores a ViewGroup root, one untyped payload and an int variant, and getRoot returns that root
 * after a type check chosen by the variant. Unlike MultiRootBinding2 and ItemViewInsightsBinding,
 * the constructor takes the variant first.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchableRootBinding implements ViewBinding {
    public final Object payload;
    public final ViewGroup rootLayout;
    public final int variant;

    // The root's concrete type depends on which layout this binding was created for.
    @Override
    public final View getRoot() {
        // Each branch acts as a type check: variant 0 with a LinearLayout root, or any other
        // variant with a RelativeLayout root, throws ClassCastException. When the check passes,
        // the stored field is returned unchanged.
        switch (this.variant) {
            case 0:
                RelativeLayout relativeLayout = (RelativeLayout) this.rootLayout;
                break;
            default:
                LinearLayout linearLayout = (LinearLayout) this.rootLayout;
                break;
        }
        return this.rootLayout;
    }

    /**
     * Argument order is variant, root, payload, which differs from the other variant-based
     * bindings.
     */
    public SwitchableRootBinding(int i, ViewGroup viewGroup, Object obj) {
        this.variant = i;
        this.rootLayout = viewGroup;
        this.payload = obj;
    }
}
