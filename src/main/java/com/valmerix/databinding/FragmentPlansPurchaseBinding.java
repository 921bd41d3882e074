/*
 * Wraps the plans purchase screen: inflate builds the view tree, then the private constructor
 * looks up every needed view through find, including three nested groups for the coupon row,
 * payment options and card form. find throws on the first absent id, so a built binding has a view
 * in every field even where no @NonNull mark appears. All fields are final and fixed for one
 * inflated tree.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.play.core.assetpacks.b0;
import com.valmerix.R;

/**
 * Binds layout/fragment_plans_purchase.xml (inflate): PlansPurchaseFragment's screen, with its
 * card form (cardLayout), payment options (paymentOptionsLayout) and coupon row (couponLayout).
 */
public final class FragmentPlansPurchaseBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    /**
     * The same object as rootView, kept under a second name; both refer to one scroll view.
     */
    public final NestedScrollView contentScroll;
    public final LinearLayout frameContainer;
    public final TextView tvAdText;
    public final TextView tvPlanTitle;
    public final TextView tvChangePlan;
    public final TextView messageText;
    public final RecyclerView rvPlans;
    public final CouponLayout couponLayout;
    public final LinearLayout summaryContainer;
    public final TextView tvCouponStatus;
    public final TextView tvPayable;
    public final TextView tvOffer;
    public final LinearLayout llBundles;
    public final RecyclerView rvCoursesForYou;
    public final CheckBox cbGift;
    public final LinearLayout llGift;
    public final EditText etGiftName;
    public final EditText etGiftEmail;
    public final EditText etGiftPhone;
    public final PaymentOptionsLayout paymentOptionsLayout;
    public final CardLayout cardLayout;
    public final LinearLayout llProcessing;
    public final TextView tvError;
    public final TextView tvRetry;
    public final TextView tvHaveReferral;
    public final TextView tvContactUs;
    public final TextView tvPayNow;

    /** The coupon row. */
    public static final class CouponLayout {
        public final LinearLayout llCoupon;
        public final EditText etCoupon;
        public final TextView tvApplyCoupon;

        CouponLayout(View root) {
            llCoupon = find(root, R.id.llCoupon);
            etCoupon = find(root, R.id.etCoupon);
            tvApplyCoupon = find(root, R.id.tvApplyCoupon);
        }
    }

    /** The payment options. */
    public static final class PaymentOptionsLayout {
        public final RelativeLayout rlContainer;
        public final TextView tvCardOption;

        PaymentOptionsLayout(View root) {
            rlContainer = find(root, R.id.rlContainer);
            tvCardOption = find(root, R.id.tvCardOption);
        }
    }

    /** The card form. */
    public static final class CardLayout {
        public final LinearLayout llCardForm;
        public final EditText etCardName;
        public final EditText etCardNumber;
        public final EditText etExpiry;
        public final EditText etCvv;
        public final TextView tvCardPay;

        CardLayout(View root) {
            llCardForm = find(root, R.id.llCardForm);
            etCardName = find(root, R.id.etCardName);
            etCardNumber = find(root, R.id.etCardNumber);
            etExpiry = find(root, R.id.etExpiry);
            etCvv = find(root, R.id.etCvv);
            tvCardPay = find(root, R.id.tvCardPay);
        }
    }

    /**
     * Lookups run top to bottom, so when several ids are absent the exception names the first in
     * this order, and construction stops there.
     */
    private FragmentPlansPurchaseBinding(NestedScrollView root) {
        rootView = root;
        contentScroll = root;
        frameContainer = find(root, R.id.frameContainer);
        tvAdText = find(root, R.id.tvAdText);
        tvPlanTitle = find(root, R.id.tvPlanTitle);
        tvChangePlan = find(root, R.id.tvChangePlan);
        messageText = find(root, R.id.messageText);
        rvPlans = find(root, R.id.rvPlans);
        // Nested groups get the screen's root, not a container of their own, so their find calls
        // search the whole screen.
        couponLayout = new CouponLayout(root);
        summaryContainer = find(root, R.id.summaryContainer);
        tvCouponStatus = find(root, R.id.tvCouponStatus);
        tvPayable = find(root, R.id.tvPayable);
        tvOffer = find(root, R.id.tvOffer);
        llBundles = find(root, R.id.llBundles);
        rvCoursesForYou = find(root, R.id.rvCoursesForYou);
        cbGift = find(root, R.id.cbGift);
        llGift = find(root, R.id.llGift);
        etGiftName = find(root, R.id.etGiftName);
        etGiftEmail = find(root, R.id.etGiftEmail);
        etGiftPhone = find(root, R.id.etGiftPhone);
        paymentOptionsLayout = new PaymentOptionsLayout(root);
        cardLayout = new CardLayout(root);
        llProcessing = find(root, R.id.llProcessing);
        tvError = find(root, R.id.tvError);
        tvRetry = find(root, R.id.tvRetry);
        tvHaveReferral = find(root, R.id.tvHaveReferral);
        tvContactUs = find(root, R.id.tvContactUs);
        tvPayNow = find(root, R.id.tvPayNow);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlansPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent rather than the inflated
        // root, so the next line must pick the new view out of the parent.
        View view = inflater.inflate(R.layout.fragment_plans_purchase, parent, attachToParent);
        // The inflated view is added as the parent's last child: a parent holding two children
        // gets it at index 2, and getChildCount() - 1 = 2 selects it. Either way it must be a
        // NestedScrollView or the cast throws ClassCastException.
        return new FragmentPlansPurchaseBinding((NestedScrollView) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view));
    }

    /** A view of the layout; a missing one throws with its id's resource name. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = b0.h(id, root);
        // A null result from b0.h counts as a missing view.
        if (view == null) {
            // The message carries the id's resource name rather than its number, which ties the
            // failure to a layout entry.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        // The cast is unchecked because of erasure: a view of the wrong type passes here and
        // throws ClassCastException at the caller's assignment instead.
        return (T) view;
    }
}
