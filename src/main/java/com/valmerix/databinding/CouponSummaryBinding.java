/*
 * Builds a typed holder for a coupon price summary from an already inflated view whose root is a
 * LinearLayout. bind checks the required child ids one by one in a fixed nested order. It keeps
 * references to the layouts and texts it exposes and hands them to the constructor. The first
 * absent id stops the chain and raises NullPointerException naming that id's resource. getRoot
 * returns the view that was passed to bind.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.google.android.play.core.assetpacks.b0;

public final class CouponSummaryBinding implements ViewBinding {
    public final TextView couponOffText;
    public final RelativeLayout couponDiscountLayout;
    public final RelativeLayout valmerixMoneyLayout;
    public final TextView valmerixMoneyOffText;
    public final TextView packagePriceBaseText;
    public final RelativeLayout packagePriceLayout;
    public final TextView packagePriceText;
    public final TextView packagePriceTitleText;
    public final TextView removeCouponText;
    public final LinearLayout rootLayout;
    public final TextView totalPriceText;

    /**
     * i always holds the id of the latest check, so when any result is null control falls through
     * to the throw with i naming the first missing view. The argument must also be a LinearLayout,
     * or the cast at the return throws ClassCastException.
     */
    public static CouponSummaryBinding bind(View view) {
        int i = ViewIds.rlCouonDiscount;
        RelativeLayout relativeLayout = (RelativeLayout) b0.h(i, view);
        if (relativeLayout != null) {
            i = ViewIds.rlValmerixMny;
            RelativeLayout relativeLayout2 = (RelativeLayout) b0.h(i, view);
            if (relativeLayout2 != null) {
                i = ViewIds.rlOfferDiscount;
                // rlOfferDiscount is checked but its result is discarded, so the layout must still
                // contain it even though no field refers to it.
                if (((RelativeLayout) b0.h(i, view)) != null) {
                    i = ViewIds.rlPackagePr;
                    RelativeLayout relativeLayout4 = (RelativeLayout) b0.h(i, view);
                    if (relativeLayout4 != null) {
                        i = ViewIds.tvCouponApplied;
                        // tvCouponApplied, and later tvOfferDiscount, are likewise required but
                        // not stored.
                        if (((TextView) b0.h(i, view)) != null) {
                            i = ViewIds.tvCouponOff;
                            TextView textView2 = (TextView) b0.h(i, view);
                            if (textView2 != null) {
                                i = ViewIds.tvEmonyOff;
                                TextView textView3 = (TextView) b0.h(i, view);
                                if (textView3 != null) {
                                    i = ViewIds.tvOfferDiscount;
                                    if (((TextView) b0.h(i, view)) != null) {
                                        i = ViewIds.tvPackagePrice;
                                        TextView textView5 = (TextView) b0.h(i, view);
                                        if (textView5 != null) {
                                            i = ViewIds.tvPackagePriceBase;
                                            TextView textView6 = (TextView) b0.h(i, view);
                                            if (textView6 != null) {
                                                i = ViewIds.tvPackagePriceTitle;
                                                TextView textView7 = (TextView) b0.h(i, view);
                                                if (textView7 != null) {
                                                    i = ViewIds.tvRemoveCoupon;
                                                    TextView textView8 = (TextView) b0.h(i, view);
                                                    if (textView8 != null) {
                                                        i = ViewIds.tvTotalPrice;
                                                        TextView textView9 = (TextView) b0.h(i, view);
                                                        if (textView9 != null) {
                                                            // The order is root, the three kept RelativeLayouts,
                                                            // then seven TextViews. textView2 (tvCouponOff)
                                                            // becomes couponOffText and textView3 (tvEmonyOff)
                                                            // becomes the money-off text.
                                                            return new CouponSummaryBinding((LinearLayout) view, relativeLayout, relativeLayout2, relativeLayout4, textView2, textView3, textView5, textView6, textView7, textView8, textView9);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check failed. getResourceName turns i into a name of the form
        // package:id/entry, so the message points at the exact missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Positional: the three RelativeLayouts map to the coupon discount, money and package price
     * layouts. The seven TextViews map in order to coupon off, money off, package price, base
     * price, price title, remove coupon and total price.
     */
    public CouponSummaryBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        this.rootLayout = linearLayout;
        this.couponDiscountLayout = relativeLayout;
        this.valmerixMoneyLayout = relativeLayout2;
        this.packagePriceLayout = relativeLayout3;
        this.couponOffText = textView;
        this.valmerixMoneyOffText = textView2;
        this.packagePriceText = textView3;
        this.packagePriceBaseText = textView4;
        this.packagePriceTitleText = textView5;
        this.removeCouponText = textView6;
        this.totalPriceText = textView7;
    }
}
