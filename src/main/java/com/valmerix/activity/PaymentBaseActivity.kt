/*
 * Reads the plan-selection extras into fields, shows the payment layout, and adds a
 * PlansPurchaseFragment on first creation only. The fragment reads most of these values from the
 * same extras, and the host reads adText and applyEmoney from these fields.
 */
package com.valmerix.activity

import android.os.Bundle
import com.valmerix.R

/**
 * The payment screen that the paywalls open: it shows the plans of the category, bundle or course
 * named in its extras.
 */
class PaymentBaseActivity : BaseActivity() {
    var catId: String? = null
    var catName: String? = null
    var courseId: String? = null
    var bundleId = 0
    var isInfinity = false
    var isPackage = false
    var source: String? = null
    var adText: String? = null
    var inviteCode: String? = null
    var applyEmoney = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extras, an empty Bundle gives every field its default below.
        val extras = intent.extras ?: Bundle()
        catId = extras.getString("catId")
        catName = extras.getString("catName")
        // courseId defaults to "0", the same default the fragment applies to its own copy.
        courseId = extras.getString("courseId", "0")
        bundleId = extras.getInt("bundleId", 0)
        isInfinity = extras.getBoolean("isInfinity", false)
        isPackage = extras.getBoolean("isPackage", false)
        source = extras.getString("source")
        adText = extras.getString("ad_text")
        inviteCode = extras.getString("inviteCode")
        applyEmoney = extras.getBoolean("apply_emoney", false)
        setContentView(R.layout.activity_payment_base)
        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = PlansPurchaseFragment()
            // The whole extras Bundle becomes the fragment's arguments, so keys such as catId and
            // bundleId reach it unchanged.
            fragment.arguments = extras
            // commitNow attaches the fragment before onCreate returns.
            supportFragmentManager.beginTransaction().add(R.id.paymentContainer, fragment).commitNow()
        }
    }
}
