/*
 * Runs deferred home-screen UI work, picked by `action`. Code 0 shows a full-screen upgrade popup
 * at most once while HomeActivity.activeDialog is null. It resets three banner flags and fills in
 * the monthly price from preferences. Any other code hides the promo banner and shows cachedValue
 * in the status text.
 */
package com.valmerix.home

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.valmerix.R
import com.valmerix.activity.ClickListener
import com.valmerix.activity.ClickListener2
import com.valmerix.Course.UpgradePopupClickListener
import com.valmerix.Course.ViewActionClickListener
import com.valmerix.databinding.UpgradePopupBinding
import com.valmerix.util.AdHelper

class StartupPopupRunnable(val activity: HomeActivity, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // Only one full-screen popup at a time
                if (HomeActivity.activeDialog == null) {
                    // Setting the shared static before building the dialog makes later runs skip
                    // the popup; nothing in this method clears it again.
                    HomeActivity.activeDialog = AdHelper.INFINITY
                    activity.homeViewModel.defaultPreferences!!.edit().putBoolean("fullBAnnerOneViewed", false).apply()
                    activity.homeViewModel.defaultPreferences!!.edit().putBoolean("banner_special_offer", false).apply()
                    activity.homeViewModel.defaultPreferences!!.edit().putBoolean("banner_coupon_unlock", false).apply()
                    activity.homeViewModel.firebaseAnalytics.logEvent("half_screen_pop_banner_ad_view", null)

                    // Inflated with a null parent because the AlertDialog supplies the container.
                    val rootBinding = UpgradePopupBinding.bind(activity.layoutInflater.inflate(R.layout.dialog_upgrade_infinity_copy, null, false))

                    val builder = AlertDialog.Builder(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                    builder.setView(rootBinding.rootView)
                    // builder.show returns the created dialog, which the listeners below need so
                    // they can act on it.
                    val dialog = builder.show()

                    rootBinding.upgradeContainer.setOnClickListener(ClickListener(dialog, 8))

                    val perMonthCost = activity.homeViewModel.defaultPreferences!!.getString("per_month_cost", "99")
                    val currency = activity.homeViewModel.defaultPreferences!!.getString("total_emoney_currency", "₹")
                    // Currency comes before cost: with both keys missing this gives the
                    // start_at_just string followed by " ₹99/month".
                    val cost = String.format(activity.getString(R.string.start_at_just) + " %s%s/month", currency, perMonthCost)
                    rootBinding.subText.text = cost
                    rootBinding.pricingPlanText.setOnClickListener(UpgradePopupClickListener(activity, rootBinding, dialog, 5))
                    rootBinding.closeIcon.setOnClickListener(ClickListener2(dialog, 9))
                    rootBinding.exploreAppText.setOnClickListener(ViewActionClickListener(dialog, 10))
                }
            }
            else -> {
                // Needs binding non-null; the three steps hide the banner first so the status text
                // replaces it.
                activity.binding!!.childBinding.promoBanner.visibility = View.GONE
                activity.binding!!.childBinding.statusText.text = activity.cachedValue
                activity.binding!!.childBinding.statusText.visibility = View.VISIBLE
            }
        }
    }
}
