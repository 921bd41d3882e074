package com.valmerix.home

import android.view.View

/** The reminder dialog's "change reminder" (action 4): closes it and picks a new time. */
class RatingDismissListener(
    private val activity: HomeActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.alertDialog?.dismiss()
        if (action == 4) {
            activity.showPracticeReminderDialog(true)
        }
    }
}
