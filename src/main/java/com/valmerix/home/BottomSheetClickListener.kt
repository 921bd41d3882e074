/*
 * Handles taps on two kinds of bottom sheet, picked by `action`: declining the notification
 * prompt, or opening the special-offer payment screen. Code 0 records the refusal in preferences,
 * tells the activity, and dismisses the sheet. Any other code starts PaymentBaseActivity with the
 * primary category's bundle id and cancels the sheet.
 */
package com.valmerix.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.PaymentBaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetClickListener(
    val activity: HomeActivity,
    val sheet: BottomSheetDialog,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The analytics event, the stored refusal and the dismiss run only while
                // activeActivity is alive; if activeActivity is null, the `!!` throws.
                if (!activity.activeActivity!!.isFinishing() && !activity.activeActivity!!.isDestroyed()) {
                    activity.homeViewModel.firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_no_click", null)
                    activity.homeViewModel.defaultPreferences!!.edit().putBoolean("NOTIF_PERMISSION_DECLINED", true).apply()
                    sheet.dismiss()
                }
                // This sits outside the liveness check, so the activity is told even when its
                // active screen is finishing or destroyed.
                activity.updateBanckendWithNotificationPermission(true)
            }
            else -> {
                val primaryCatID = Bundle().apply {
                    putString("courseId", "0")
                    // The stored text is parsed with toInt, e.g. "12" gives 12 and a missing key
                    // falls back to "0" giving 0; non-numeric text throws NumberFormatException
                    // before any screen opens.
                    putInt("bundleId", activity.homeViewModel.defaultPreferences!!.getString("bundleId_primary_cat", "0")!!.toInt())
                }
                activity.homeViewModel.firebaseAnalytics.logEvent(
                    "half_screen_pop_Special_offer_click",
                    null
                )
                val paymentIntent = Intent(activity, PaymentBaseActivity::class.java)
                paymentIntent.putExtras(primaryCatID)
                activity.startActivity(paymentIntent)
                // cancel rather than dismiss, so any cancel listener on the sheet also runs.
                sheet.cancel()
            }
        }
    }
}
