package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Has no bind or inflate, so no layout of its own. Built by hand in FragmentLearnBinding.inflate
 * from the R.id.llBannerPlan view of fragment_learn, a CardView holding amount_deducted,
 * apply_text, buyNow, category_sel, clBanner, coloured, coupon_applied, coupon_tab, final_price,
 * image_view, initial_price, non_coloured, text_1, textView and viewPlans. ContentStubBinding
 * holds one in includedE.
 */
public final class BannerPlanBinding implements ViewBinding {
    public final CardView rootView;

    /**
     * Only the card is kept. The child views are checked by the caller.
     */
    public BannerPlanBinding(CardView rootView, TextView amountDeducted, TextView applyText, TextView buyNow, TextView categorySel, TextView couponApplied, CardView couponTab, TextView finalPrice, ImageView imageView, TextView initialPrice, TextView textView, TextView viewPlans) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
