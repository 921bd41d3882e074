/*
 * Listens for Play install-state updates and, once the status is 11, shows a snackbar on the home
 * root view offering a restart. Tapping RESTART goes to StudyReminderClickListener with code 2.
 * Every other status is ignored.
 */
package com.valmerix.home

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.valmerix.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class InstallStateListener(val activity: HomeActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        // 11: the update has been downloaded
        if (state.installStatus() == 11) {
            // Each status-11 callback builds and shows a new snackbar; nothing here checks for one
            // already on screen.
            Snackbar.make(activity.binding!!.rootGroup, "An update has just been downloaded.", -2).let { snackbar ->
                snackbar.setAction("RESTART", StudyReminderClickListener(activity, 2))
                (snackbar.view as ViewGroup).getChildAt(0).let { snackBarView ->
                    ContextCompat.getColor(activity, R.color.white_white)
                        .let { (snackBarView as SnackbarContentLayout).actionView.setTextColor(it) }
                }
                snackbar.show()
            }
        }
    }
}
