package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds layout {@code title.xml}, whose root is the title TextView itself. Included as
 * {@code R.id.title} by layout_personalizedp.
 */
public final class TitleBinding implements ViewBinding {
    public final TextView rootView;

    private TitleBinding(TextView rootView) {
        this.rootView = rootView;
    }

    /**
     * The bound view itself must be a TextView.
     */
    public static TitleBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new TitleBinding((TextView) view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
