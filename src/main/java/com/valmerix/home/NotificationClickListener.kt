package com.valmerix.home

import android.view.View

/** The reminder dialog's button (action 2): keeps the reminder as it is and closes the dialog. */
class NotificationClickListener(
    private val activity: HomeActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 2) {
            activity.homeViewModel.firebaseAnalytics.logEvent("sb_Study_Reminder_keep", null)
        }
        activity.alertDialog?.dismiss()
    }
}
