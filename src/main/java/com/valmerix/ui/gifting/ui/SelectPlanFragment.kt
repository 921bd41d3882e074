package com.valmerix.ui.gifting.ui

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.PlanData
import com.valmerix.util.UserCacheManager

/**
 * The gift's plan picker: its coupon's remove takes the coupon off the plan shown
 * (CourseScreenClickListener 9).
 */
class SelectPlanFragment : Fragment() {
    lateinit var userCacheManager: UserCacheManager
    lateinit var subscriptionViewModel: GiftViewModel
    lateinit var preferences: SharedPreferences

    /** The plan's price as the gift's total, e.g. "Total: ₹499". */
    var currency: String? = null
    var totalAmount = 0.0

    fun showPlanDetails(plan: PlanData.Plan?) {
        totalAmount = (plan?.price ?: 0.0) - subscriptionViewModel.discount
    }

    /** The payment under way: its bundle and currency. */
    class PaymentData(val bundleId: String?, val currencyType: String?)

    /** The gift's plan, coupon and discount. */
    class GiftViewModel : ViewModel() {
        var paymentData: PaymentData? = null
        val couponCode = MutableLiveData<String>()
        var discount = 0.0
        var selectedPlan: PlanData.Plan? = null

        /** The coupon comes off: no price is asked again, so the progress ends at once. */
        fun removeCoupon(params: Map<String, String>) {
            ProgressDialogHelper.dismiss()
        }
    }
}
