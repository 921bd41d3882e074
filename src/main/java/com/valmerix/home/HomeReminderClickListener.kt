/*
 * Handles four home actions by code: 0 quits from the level-up exit sheet, 1 logs and shows the
 * share-app banner, 2 sets up the practice reminder, and any other value dismisses the activity's
 * dialog. The reminder path requires the notification permission. With a saved reminder, it shows
 * a WaterMarkBinding dialog offering to change it. With none, it calls
 * showPracticeReminderDialog(false). The inflated binding's text and button get
 * RatingDismissListener action 4 and NotificationClickListener action 2 either way.
 */
package com.valmerix.home

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.valmerix.StringIds
import com.valmerix.databinding.WaterMarkBinding
import com.valmerix.util.CommonUtil

class HomeReminderClickListener(
    private val activity: HomeActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.homeViewModel.firebaseAnalytics.logEvent("Act_levelup_Exitpop_quit", null)
                activity.bottomSheet!!.dismiss()
                activity.finish()
            }
            1 -> { // Share App Banner
                activity.homeViewModel.firebaseAnalytics.logEvent("sb_ftr_ShareApp_bnr_click", null)
                CommonUtil.showShareAppBanner(activity)
            }
            2 -> { // Setup Practice Reminder
                // Without the notification permission, only a message is shown, and neither the
                // token nor the event is recorded.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    activity.pendingToken = "sb_Study_Reminder"
                    activity.homeViewModel.firebaseAnalytics.logEvent(activity.pendingToken!!, null)
                    
                    val dialogBinding = WaterMarkBinding.inflate(activity.layoutInflater)
                    val defaultPrefs = activity.homeViewModel.defaultPreferences!!
                    // The flag reads false when it was never saved, which sends the tap to the
                    // first-time setup dialog.
                    val isReminderSet = defaultPrefs.getBoolean("study_reminder_alarm_set", false)
                    
                    val btnNotify = dialogBinding.actionView
                    val tvBtnNotify = dialogBinding.actionText
                    
                    // With a reminder already saved, both labels are hidden and the action text
                    // shows the change-reminder string, so the dialog offers only changing it.
                    if (isReminderSet) {
                        dialogBinding.setupLabel.visibility = View.GONE
                        tvBtnNotify.text = activity.getString(StringIds.change_reminder)
                        dialogBinding.noReminderLabel.visibility = View.GONE
                        tvBtnNotify.visibility = View.VISIBLE
                        btnNotify.visibility = View.VISIBLE
                        
                        val alertDialogBuilder = AlertDialog.Builder(activity)
                        alertDialogBuilder.setView(dialogBinding.dialogView)
                        alertDialogBuilder.setCancelable(true)
                        // Replaces the activity's alertDialog reference, so listeners that dismiss
                        // activity.alertDialog close this dialog.
                        activity.alertDialog = alertDialogBuilder.create()
                        try {
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                activity.alertDialog?.show()
                                val window = activity.alertDialog?.window
                                if (window != null) {
                                    // A transparent background inset 20 pixels per side keeps the
                                    // layout's own shape visible with a margin.
                                    val back = ColorDrawable(0)
                                    val inset = InsetDrawable(back, 20)
                                    window.setBackgroundDrawable(inset)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } else {
                        activity.showPracticeReminderDialog(false)
                    }
                    
                    // These are attached after show(); they act on views of the same binding, so
                    // they take effect while the dialog is open.
                    tvBtnNotify.setOnClickListener(RatingDismissListener(activity, 4))
                    btnNotify.setOnClickListener(NotificationClickListener(activity, 2))
                } else {
                    CommonUtil.showMessage(activity, "Please turn on ValmeRix notifications to get your Practice reminder.")
                }
            }
            else -> {
                // activity.dialog must be non-null here, or the dismissal throws.
                activity.dialog!!.dismiss()
            }
        }
    }
}
