package com.valmerix.home

import android.view.View

/** The downloaded-update snackbar's action (action 2): installs the update, restarting the app. */
class StudyReminderClickListener(
    private val activity: HomeActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 2) {
            activity.appUpdateManager?.completeUpdate()
        }
    }
}
