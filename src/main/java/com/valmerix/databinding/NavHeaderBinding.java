package com.valmerix.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout {@code nav_header.xml}: a CardView root with no required child. Included as
 * {@code R.id.practiceRevise} by layout_personalizedp.
 */
public final class NavHeaderBinding implements ViewBinding {
    public final CardView rootLayout;

    private NavHeaderBinding(CardView rootLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * The bound view itself must be a CardView.
     */
    public static NavHeaderBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new NavHeaderBinding((CardView) view);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
