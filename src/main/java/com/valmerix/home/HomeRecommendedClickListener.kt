/*
 * Handles four home actions by code. Action 0 opens recommended documents, logs the level-up
 * exit-continue event and closes the exit sheet. Action 1 records and logs the unattempted-tests
 * token, then opens tests through CommonUtil with the default preferences. Action 2 opens
 * purchases only when logged in, and any other value dismisses the current alertDialog.
 */
package com.valmerix.home

import android.content.Intent
import android.view.View
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil

class HomeRecommendedClickListener(
    private val activity: HomeActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The new screen is started before the exit sheet is dismissed, within the same
                // tap.
                activity.startActivity(Intent(activity, RecommendedDocActivity::class.java))
                activity.homeViewModel.firebaseAnalytics.logEvent("Act_levelup_Exitpop_continue", null)
                activity.bottomSheet!!.dismiss()
            }
            1 -> {
                activity.pendingToken = "sb_My_Unattempted_Tests"
                activity.homeViewModel.firebaseAnalytics.logEvent(activity.pendingToken!!, null)
                val defaultPrefs = activity.homeViewModel.defaultPreferences!!
                CommonUtil.openMyTests(activity, defaultPrefs)
            }
            2 -> { // Go to my purchases
                if (!CommonUtil.isLoggedIn(activity)) {
                    androidx.cardview.widget.a.F(activity)
                } else {
                    activity.pendingToken = "sb_My_Purchases"
                    activity.homeViewModel.firebaseAnalytics.logEvent(activity.pendingToken!!, null)
                    activity.startActivity(Intent(activity, MyPurchasesActivityK::class.java))
                }
            }
            else -> {
                // A safe-call is used here, so a tap before any alertDialog exists does nothing
                // instead of throwing.
                activity.alertDialog?.dismiss()
            }
        }
    }
}
