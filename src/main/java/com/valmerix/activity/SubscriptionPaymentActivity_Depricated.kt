package com.valmerix.activity

/** The older per-month plans screen, still opened from the learn tab's pricing (ClickActionListener kind 3). */
class SubscriptionPaymentActivity_Depricated : BaseActivity() {
    companion object {
        const val REQUEST_CODE = 8756
    }
}
