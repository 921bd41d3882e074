/*
 * Saves the coupon code from the answer in default shared preferences, then writes it into the
 * refer sheet's code view.
 */
package com.valmerix.fragment

import android.app.Activity
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.valmerix.databinding.ShareCodeBinding
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.ResponseResolver

/** Keeps the user's referral code (pref user_coupon_code) and shows it on the refer sheet. */
class CouponCodeCallback(
    private val sheet: ReferEarnBottomSheet,
    activity: Activity?,
    params: String
) : ResponseResolver<ApiResponse?>(activity, "getUserSpecificCouponCode", params) {
    override fun success(response: ApiResponse?) {
        // A null response or missing code returns early, so neither the stored code nor the shown
        // text changes.
        val code = response?.couponCode ?: return
        // With the sheet detached from its activity, the code is dropped unsaved.
        val activity = sheet.activity ?: return
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("user_coupon_code", code).apply()
        ((sheet.binding?.couponCode as ShareCodeBinding?)?.couponCode as TextView?)?.text = code
    }
}
