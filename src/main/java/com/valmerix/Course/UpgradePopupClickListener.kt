/*
 * Handles a tap on the upgrade popup's action. It logs an analytics event, records the payment
 * source and opens PaymentBaseActivity with the popup's details as extras. The popup is then
 * dismissed.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.databinding.UpgradePopupBinding
import com.valmerix.home.HomeActivity
import com.valmerix.util.CommonUtil

/** The upgrade popup's "view pricing plans" (action 5): opens the payment screen. */
class UpgradePopupClickListener(
    private val activity: HomeActivity,
    private val binding: UpgradePopupBinding,
    private val dialog: AlertDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.homeViewModel.firebaseAnalytics.logEvent("half_screen_pop_banner_ad_click", null)
        CommonUtil.setPaymentSource(activity, "Home Upgrade Popup")
        val bundle = Bundle()
        bundle.putString("courseId", "0")
        bundle.putString("source", "Home Upgrade Popup")
        // The popup's sub text is passed exactly as shown, so the payment screen receives the
        // wording the user tapped on.
        bundle.putString("ad_text", binding.subText.text.toString())
        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
        dialog.dismiss()
    }
}
