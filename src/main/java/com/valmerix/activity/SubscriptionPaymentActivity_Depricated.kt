/*
 * Holds the picked plan and its price, prices a coupon against that plan, and hands the payment on
 * to PaymentBaseActivity through intent extras. applyCoupon sends the token, coupon code, plan id
 * and referral flag. A success stores the backend's final amount as text and shows the applied
 * coupon view, and either outcome shows the backend's message in a long toast. Razorpay's result
 * callbacks land here: both hide the processing layout, and an error also shows the error layout
 * and the retry button.
 */
package com.valmerix.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import com.razorpay.PaymentResultListener
import com.razorpay.Razorpay
import com.valmerix.databinding.ActivitySubscriptionPaymentDepricatedBinding
import com.valmerix.datamodels.CouponData
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager

/** The older per-month plans screen, still opened from the learn tab's pricing (ClickActionListener kind 3). */
class SubscriptionPaymentActivity_Depricated : BaseActivity(), PaymentResultListener {
    /** The plan picked, and its amount. */
    var planId: String? = null
    /**
     * Amount 0.0 until another SelectedPlan is assigned.
     */
    var selectedPlan = SelectedPlan(0.0)

    class SelectedPlan(val amount: Double)

    /** Opens the payment screen for the plan. */
    fun initiatePayment(planId: String?, amount: String, applyEmoney: Boolean) {
        // The three values travel as extras under planId, amount and apply_emoney; the amount
        // stays text exactly as given.
        startActivity(android.content.Intent(this, PaymentBaseActivity::class.java)
            .putExtra("planId", planId).putExtra("amount", amount).putExtra("apply_emoney", applyEmoney))
    }

    companion object {
        const val REQUEST_CODE = 8756
    }

    // What its payment listeners (MultiUseHolder kind 0, PaymentValidationListener2) read.
    val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }
    /**
     * Null until a coupon succeeds, then the backend's final amount turned to text with toString.
     */
    var finalAmount: String? = null
    lateinit var binding: ActivitySubscriptionPaymentDepricatedBinding
    lateinit var razorpay: Razorpay

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionPaymentDepricatedBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /** Prices the coupon for the picked plan; the backend answers the amount left to pay. */
    fun applyCoupon(code: String, isReferral: String) {
        // Each add takes the value first and the key second; planId is still null here if no plan
        // was set.
        val builder = CommonParams.Builder()
        builder.add(UserCacheManager(this).getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(code, "couponCode")
        builder.add(planId, "planId")
        builder.add(isReferral, "isReferral")
        val params = CommonParams(builder)
        RestClient.getApiService().applyCoupon(params.getParams()).enqueue(object :
            ResponseResolver<CouponData>(this, true, "applyCoupon", params.toString()) {
            override fun success(data: CouponData) {
                finalAmount = data.finalAmount.toString()
                binding.couponLayout.appliedCouponView.visibility = View.VISIBLE
                showTransactionMessage(data.message)
            }

            override fun failure(error: APIError) {
                showTransactionMessage(error.message)
            }
        })
    }

    fun showTransactionMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun onPaymentSuccess(razorpayPaymentId: String?) {
        binding.processingLayout.visibility = View.GONE
    }

    /**
     * The error code is not read; only the response text reaches the toast.
     */
    override fun onPaymentError(code: Int, response: String?) {
        binding.processingLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        binding.retryButton.visibility = View.VISIBLE
        showTransactionMessage(response)
    }
}
