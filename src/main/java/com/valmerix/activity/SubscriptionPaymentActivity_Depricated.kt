package com.valmerix.activity

/** The older per-month plans screen, still opened from the learn tab's pricing (ClickActionListener kind 3). */
class SubscriptionPaymentActivity_Depricated : BaseActivity() {
    /** The plan picked, and its amount. */
    var planId: String? = null
    var selectedPlan = SelectedPlan(0.0)

    class SelectedPlan(val amount: Double)

    /** Opens the payment screen for the plan. */
    fun initiatePayment(planId: String?, amount: String, applyEmoney: Boolean) {
        startActivity(android.content.Intent(this, PaymentBaseActivity::class.java)
            .putExtra("planId", planId).putExtra("amount", amount).putExtra("apply_emoney", applyEmoney))
    }

    companion object {
        const val REQUEST_CODE = 8756
    }
}
