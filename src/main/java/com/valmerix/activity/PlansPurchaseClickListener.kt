/*
 * Handles item clicks for PlansPurchaseFragment through ItemClickCallback, with kind choosing the
 * action. Kind 0 logs an analytics event and applies a fixed coupon code. Any other kind builds a
 * Bundle from the selected category and the bundle at the clicked position, starts
 * PaymentBaseActivity, and finishes the host activity.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.CategoryItem

class PlansPurchaseClickListener(
    @JvmField val fragment: PlansPurchaseFragment,
    @JvmField val kind: Int,
) : ItemClickCallback {

    override fun onItemClick(position: Int, v: View) {
        when (kind) {
            0 -> {
                // Half-screen popup buy button: apply the VALMERIX200 coupon
                fragment.firebaseAnalytics!!.logEvent("Sub_halfScr_popup_2_buy_btn_click", null)
                if (!TextUtils.isEmpty(fragment.amountText)) {
                    val amount = fragment.amountText!!.toDouble()
                    if (fragment.requireBinding().couponLayout.llCoupon.visibility == View.VISIBLE) {
                        if (amount >= 200.0) return
                    }
                    fragment.applyCoupon("VALMERIX200", "0")
                } else {
                    fragment.applyCoupon("VALMERIX200", "0")
                }
            }

            else -> {
                // Bundle item click: open PaymentBaseActivity for the chosen bundle
                val bundle = Bundle()
                bundle.putString("catId", fragment.selectedCategory().catId)
                bundle.putString("catName", fragment.selectedCategory().catName)
                bundle.putInt(
                    "bundleId",
                    Integer.parseInt((fragment.bundles[position] as CategoryItem).getBundleId())
                )
                bundle.putString("courseId", "0")
                val intent =
                    Intent(fragment.requireActivity(), PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                fragment.startActivity(intent)
                // Finishing after startActivity removes the plans screen from the back stack
                // behind the payment screen.
                fragment.requireActivity().finish()
            }
        }
    }
}
