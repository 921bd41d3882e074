/*
 * Routes taps from home-screen dialogs by action code: 0 closes the exit sheet, 1 records the
 * refer-and-earn token and shows that sheet, and any other value flags a pending action and hides
 * the promo banner.
 */
package com.valmerix.home

import android.view.View
import com.valmerix.fragment.ReferEarnBottomSheet

class HomeDialogClickListener(
    private val activity: HomeActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> { // Close Exit Dialog
                activity.homeViewModel.firebaseAnalytics.logEvent("Act_streaks_Exitpop_continue", null)
                activity.bottomSheet!!.dismiss()
            }
            1 -> { // Refer Earn
                // The token is stored on the activity first and then reused as the event name, so
                // both hold the same string.
                activity.pendingToken = "sb_ShareApp_and_Earn"
                activity.homeViewModel.firebaseAnalytics.logEvent(activity.pendingToken!!, null)
                ReferEarnBottomSheet().show(activity.supportFragmentManager, "ReferEarn")
            }
            else -> {
                activity.isPendingAction = true
                activity.hidePromoBanner()
            }
        }
    }
}
