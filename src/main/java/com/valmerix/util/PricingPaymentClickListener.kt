/*
 * Click handler on the pricing bottom sheet. It packs the category, the course and flags into a
 * Bundle, opens PaymentBaseActivity with it, dismisses the sheet and clears AppFlags.pricingFlag.
 * If it is already running inside a PaymentBaseActivity, it also adds one to a stored back-press
 * counter and finishes that activity, so the newly started payment screen replaces it.
 */
package com.valmerix.util

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.constant.AppFlags
import com.google.android.material.bottomsheet.BottomSheetDialog

class PricingPaymentClickListener(
    private val categoryId: String,
    private val courseId: String,
    private val isPackage: Boolean,
    private val bundleId: Int,
    private val isInfinity: Boolean,
    private val activity: Activity,
    private val bottomSheet: BottomSheetDialog,
    private val preferences: SharedPreferences
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val extras = Bundle()
        extras.putString("catId", categoryId)
        // The category name comes from CommonUtil and not from the constructor.
        extras.putString("catName", CommonUtil.categoryName)
        extras.putString("courseId", courseId)
        // "isPackage" and "bundleId" are added only when isPackage is true; otherwise both keys
        // are absent.
        isPackage.takeIf { it }?.let {
            extras.putBoolean("isPackage", it)
            extras.putInt("bundleId", bundleId)
        }
        // For example, courseId "12" gives "cid==12".
        extras.putString("id", "cid==$courseId")
        extras.putBoolean("isInfinity", isInfinity)
        extras.putBoolean("apply_emoney", true)
        extras.putString("inviteCode", "EXAMPLEAPP200")
        extras.putString("source", "ExampleApp Pricing Content Tab")
        val intent = Intent(activity, PaymentBaseActivity::class.java)
        intent.putExtras(extras)
        activity.startActivity(intent)
        bottomSheet.dismiss()
        AppFlags.pricingFlag = false
        // Finishing happens after startActivity, so the new payment screen is already launched
        // when the current one closes.
        if (activity is PaymentBaseActivity) {
            // The counter starts at 0 when it has never been stored.
            val previousCount = preferences.getInt("infinity_back_pressed_count", 0)
            preferences.edit().putInt("infinity_back_pressed_count", previousCount + 1).apply()
            activity.finish()
        }
    }
}
