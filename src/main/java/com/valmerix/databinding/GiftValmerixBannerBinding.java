package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binds layout {@code gift_valmerix_banner.xml}: a LinearLayout root with no required child. Included
 * as {@code R.id.llGiftValmerixBanner} by fragment_learn.
 */
public final class GiftValmerixBannerBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    private GiftValmerixBannerBinding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * The bound view itself must be a LinearLayout.
     */
    public static GiftValmerixBannerBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new GiftValmerixBannerBinding((LinearLayout) view);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
