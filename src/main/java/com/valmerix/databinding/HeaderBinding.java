package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds layout {@code header.xml}: a LinearLayout root with no required child. Included as
 * {@code R.id.renew} by fragment_learn.
 */
public final class HeaderBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    private HeaderBinding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * The bound view itself must be a LinearLayout.
     */
    public static HeaderBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new HeaderBinding((LinearLayout) view);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
