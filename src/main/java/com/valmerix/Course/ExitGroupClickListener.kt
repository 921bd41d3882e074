package com.valmerix.Course

import android.app.Dialog
import android.view.View
import com.valmerix.leaderboardgroupchat.GroupDetailActivity

/** The leave button of the leave-group dialog (kind 7): the user leaves with their role. */
class ExitGroupClickListener(val kind: Int, val activity: GroupDetailActivity, val dialog: Dialog) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            7 -> {
                dialog.dismiss()
                activity.leaveGroup(if (activity.classDetailsBean.isAdmin) "1,2" else "2")
            }
        }
    }
}
