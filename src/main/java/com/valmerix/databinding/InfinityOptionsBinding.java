package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds layout {@code infinity_options.xml}: a LinearLayout root with no required child. Included as
 * {@code R.id.llInfinityOptions} by fragment_learn.
 */
public final class InfinityOptionsBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    private InfinityOptionsBinding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * The bound view itself must be a LinearLayout.
     */
    public static InfinityOptionsBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new InfinityOptionsBinding((LinearLayout) view);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
