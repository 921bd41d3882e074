/*
 * Handles the two buttons of a goal bottom sheet. Action 0 saves the activity's current retryCount
 * as the seven-day challenge time, sets the challenge popup flag, and confirms with a toast. Any
 * other value opens the FAQ screen. The FAQ path always dismisses the sheet, while the save path
 * skips both the toast and the dismissal when the activity is finishing or destroyed.
 */
package com.valmerix.home

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.valmerix.activity.FAQActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

class HomeGoalClickListener(
    private val activity: HomeActivity,
    private val dialog: BottomSheetDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> { // Set Goal
                // The two values go through separate editors, and each apply() writes
                // asynchronously, so the values are not committed together as one edit.
                activity.homeViewModel.defaultPreferences!!.edit().putInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", activity.retryCount).apply()
                activity.homeViewModel.defaultPreferences!!.edit().putBoolean("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true).apply()
                
                if (!activity.isFinishing && !activity.isDestroyed) {
                    Toast.makeText(activity, "Goal set successfully.", Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }
            }
            else -> {
                activity.startActivity(Intent(activity, FAQActivity::class.java))
                dialog.dismiss()
            }
        }
    }
}
