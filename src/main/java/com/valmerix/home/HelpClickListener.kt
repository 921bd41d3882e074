/*
 * Drives two sidebar entries, picked by `action`. Code 0 records "sb_Need_Help" as pendingToken,
 * logs it, and shows a help bottom sheet whose views each get a SheetCloseListener or
 * BottomSheetActionListener. Any other code checks connectivity, logs "sb_upgrade_new", and opens
 * PaymentBaseActivity. It passes extras that depend on the stored "total_emoney" value.
 */
package com.valmerix.home

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.valmerix.Course.SheetCloseListener
import com.valmerix.R
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.databinding.DialogBinding
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class HelpClickListener(
    val activity: HomeActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // pendingToken is left set on the activity after logging, so later code on the
                // activity can read the last sidebar action.
                activity.pendingToken = "sb_Need_Help"
                activity.homeViewModel.firebaseAnalytics.logEvent(activity.pendingToken!!, null)
                val dialog = DialogBinding.inflateHelpDialog(activity.layoutInflater)
                // The sheet is built on activeActivity, while the show guard below checks
                // `activity` itself.
                val helpDialog = BottomSheetDialog(activity.activeActivity!!, R.style.AppBottomSheetDialogTheme3)
                helpDialog.setContentView(dialog.rootLayout)
                val user = activity.homeViewModel.userData
                // A null user counts as not subscribed, so the bottom view stays visible for it.
                dialog.bottomView.visibility =
                    if (user != null && user.isSubscribed()) View.GONE else View.VISIBLE
                // Each view gets its own numeric code, and every listener receives helpDialog so
                // it can close the same sheet.
                dialog.titleText.setOnClickListener(SheetCloseListener(4, activity, helpDialog))
                dialog.actionText.setOnClickListener(
                    BottomSheetActionListener(
                        activity,
                        helpDialog,
                        1
                    )
                )
                dialog.contentView.setOnClickListener(
                    SheetCloseListener(
                        10,
                        activity,
                        helpDialog
                    )
                )
                dialog.subText.setOnClickListener(SheetCloseListener(14, activity, helpDialog))
                dialog.bottomView.setOnClickListener(SheetCloseListener(9, activity, helpDialog))

                // Any exception from show is printed and swallowed, so a failure leaves the sheet
                // unshown without crashing the tap.
                try {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        helpDialog.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // When offline, the method returns before pendingToken is changed or anything is
                // logged.
                if (!CommonUtil.isOnline(activity)) {
                    androidx.cardview.widget.a.F(activity)
                    return
                }
                activity.pendingToken = "sb_upgrade_new"
                activity.homeViewModel.firebaseAnalytics.logEvent(activity.pendingToken!!, null)
                // The default is an empty string, so a missing key takes the empty branch below.
                val emoneyStr =
                    activity.homeViewModel.defaultPreferences!!.getString("total_emoney", "")
                // Null, empty or exactly "0" means no balance: e.g. "0" opens payment with
                // apply_emoney false, while "250" opens it with apply_emoney true and the footer's
                // ad text.
                if (TextUtils.isEmpty(emoneyStr) || emoneyStr.equals("0", ignoreCase = true)) {
                    CommonUtil.setPaymentSource(activity, "Sidebar Total EMoney")
                    val bundle = Bundle().apply {
                        putString("source", "ValmeRix Money SideBar")
                        putBoolean("apply_emoney", false)
                        putString("courseId", "0")
                    }
                    val emoneyIntent = Intent(activity, PaymentBaseActivity::class.java)
                    emoneyIntent.putExtras(bundle)
                    activity.startActivity(emoneyIntent)
                } else {
                    // Both branches record the same payment source; only the extras differ.
                    CommonUtil.setPaymentSource(activity, "Sidebar Total EMoney")
                    val bundle = Bundle().apply {
                        putString("courseId", "0")
                        putString("source", "ValmeRix Money SideBar")
                        // Requires binding to be non-null, otherwise the `!!` throws before the
                        // payment screen opens.
                        putString("ad_text", activity.binding!!.footerBinding.adText.text.toString())
                        putBoolean("apply_emoney", true)
                    }
                    val emoneyIntent = Intent(activity, PaymentBaseActivity::class.java)
                    emoneyIntent.putExtras(bundle)
                    activity.startActivity(emoneyIntent)
                }
            }
        }
    }
}
