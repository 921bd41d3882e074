/*
 * Inflates the older plans layout with no parent. The private constructor then fills six view
 * references from b0.h calls on the root, three of them wrapped in small holder classes of one
 * view each. No result is tested for null, so each field holds whatever b0.h returns, unchecked.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;

/**
 * Binds layout/activity_subscription_payment_depricated.xml (inflate): the views of the older plans
 * screen that its payment listeners reach (MultiUseHolder, PaymentValidationListener2).
 */
public final class ActivitySubscriptionPaymentDepricatedBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    public final CouponLayout couponLayout;
    public final LoaderLayout loaderLayout;
    public final View processingLayout;
    public final OptionsLayout optionsLayout;
    public final View errorLayout;
    public final View retryButton;

    /** The applied coupon's row. */
    public static final class CouponLayout {
        public final View appliedCouponView;

        /**
         * Package-private, so only classes in com.valmerix.databinding can build one.
         */
        CouponLayout(View root) {
            appliedCouponView = b0.h(R.id.appliedCouponView, root);
        }
    }

    /** The loader. */
    public static final class LoaderLayout {
        public final View loader;

        LoaderLayout(View root) {
            loader = b0.h(R.id.loader, root);
        }
    }

    /** The payment options. */
    public static final class OptionsLayout {
        public final View container;

        OptionsLayout(View root) {
            container = b0.h(R.id.container, root);
        }
    }

    /**
     * Results are taken in field order against the same root; the holders are built before
     * processingLayout, though none depends on another.
     */
    private ActivitySubscriptionPaymentDepricatedBinding(View root) {
        rootView = root;
        couponLayout = new CouponLayout(root);
        loaderLayout = new LoaderLayout(root);
        processingLayout = b0.h(R.id.processingLayout, root);
        optionsLayout = new OptionsLayout(root);
        errorLayout = b0.h(R.id.errorLayout, root);
        retryButton = b0.h(R.id.retryButton, root);
    }

    @NonNull
    public static ActivitySubscriptionPaymentDepricatedBinding inflate(@NonNull LayoutInflater inflater) {
        // inflate is the only way in, because the constructor is private.
        return new ActivitySubscriptionPaymentDepricatedBinding(
                inflater.inflate(R.layout.activity_subscription_payment_depricated, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
