/*
 * Closes the dialog first, then asks GroupDetailActivity to delete the group. Any kind other than
 * 9 does nothing.
 */
package com.valmerix.Course

import android.app.Dialog
import android.view.View
import com.valmerix.leaderboardgroupchat.GroupDetailActivity

/** The delete button of the delete-group dialog (kind 9). */
class DeleteGroupClickListener(val kind: Int, val activity: GroupDetailActivity, val dialog: Dialog) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            9 -> {
                dialog.dismiss()
                activity.deleteGroup()
            }
        }
    }
}
