package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds layout {@code weak_topics.xml}: a LinearLayout root with no required child. Included as
 * {@code R.id.llWeakTopics} by fragment_learn.
 */
public final class WeakTopicsBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    private WeakTopicsBinding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * The bound view itself must be a LinearLayout.
     */
    public static WeakTopicsBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new WeakTopicsBinding((LinearLayout) view);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
