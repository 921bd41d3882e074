package com.valmerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand by ReferEarnBottomSheet from the {@code R.id.in_shareCode} CardView of
 * fragment_refer_earn_bottom_sheet. couponCode is the R.id.tvShareCodeValue view and whatsapp the
 * R.id.tvWhatsapp view; the card also holds a tvShareYourCode label, checked but not kept. No
 * layout of its own: the class has no bind or inflate.
 */
public final class ShareCodeBinding implements ViewBinding {

    /** The root view */
    @NonNull
    public final CardView rootView;
    @NonNull
    public final TextView tvCopyCode;
    @NonNull
    public final TextView tvShareCode;
    /** Shows the user's coupon code. */
    @NonNull
    public final TextView couponCode;
    @NonNull
    public final TextView whatsapp;

    /** @return the root view */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The caller passes 3 as layoutVariant; only this one layout uses the class, so the value is
     * not kept.
     */
    public ShareCodeBinding(@NonNull CardView rootView, @NonNull TextView tvCopyCode,
            @NonNull TextView tvShareCode, @NonNull TextView couponCode,
            @NonNull TextView whatsapp, int layoutVariant) {
        this.rootView = rootView;
        this.tvCopyCode = tvCopyCode;
        this.tvShareCode = tvShareCode;
        this.couponCode = couponCode;
        this.whatsapp = whatsapp;
    }
}
