/*
 * Handles three sidebar actions by code: 0 logs a click and opens the drawer from the start edge,
 * 1 logs a support click and shows the activity's reminder dialog, and any other value starts the
 * payment screen for a money upgrade when logged in. The upgrade path reads the stored
 * total_emoney string to decide whether the payment screen should apply that balance. Both upgrade
 * bundles carry courseId "0" and the same source label.
 */
package com.valmerix.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.databinding.DrawerHeaderBinding
import com.valmerix.util.CommonUtil

class HomeSidebarClickListener(
    private val activity: HomeActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.homeViewModel.firebaseAnalytics.logEvent("SideBar_Button_Click", null)
                (activity.binding!!.headerView as DrawerLayout).openDrawer(GravityCompat.START)
            }
            1 -> { // Support
                activity.homeViewModel.firebaseAnalytics.logEvent("sb_Support_Click", null)
                activity.showReminderDialog()
            }
            else -> { // Emoney Upgrade
                if (!CommonUtil.isLoggedIn(activity)) {
                    androidx.cardview.widget.a.F(activity)
                } else {
                    activity.pendingToken = "sb_upgrade_new"
                    activity.homeViewModel.firebaseAnalytics.logEvent(activity.pendingToken!!, null)
                    val noEmoney = activity.homeViewModel.defaultPreferences!!.getString("total_emoney", "")
                    // An unset balance reads as empty, and "0" counts as none: e.g. "150" takes
                    // the first branch with apply_emoney true and the drawer's ad text, while ""
                    // or "0" takes the second with apply_emoney false and no ad_text.
                    if (!TextUtils.isEmpty(noEmoney) && !noEmoney.equals("0", ignoreCase = true)) {
                        CommonUtil.logEmoneySource(activity, "Sidebar Total EMoney")
                        val bundle = Bundle().apply {
                            putString("courseId", "0")
                            putString("source", "ValmeRix Money SideBar")
                            // Passes whatever text the drawer header's adText view shows at the
                            // moment of the tap.
                            putString("ad_text", (activity.binding!!.footerBinding as DrawerHeaderBinding).adText.text.toString())
                            putBoolean("apply_emoney", true)
                        }
                        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
                    } else {
                        CommonUtil.logEmoneySource(activity, "Sidebar Total EMoney")
                        val bundle = Bundle().apply {
                            putString("source", "ValmeRix Money SideBar")
                            putBoolean("apply_emoney", false)
                            putString("courseId", "0")
                        }
                        activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
                    }
                }
            }
        }
    }
}
