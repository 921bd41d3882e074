/*
 * Handles a dialog button click by mode: 0 casts the target to the edit-profile activity and
 * dismisses its active dialog when one is set; any other mode hands target, dialog and button to
 * Bank.G.
 */
package com.valmerix.ui.activities

import android.content.DialogInterface
import com.payu.custombrowser.Bank

class DialogClickListener(
    val target: Any,
    val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                val activityKot = target as EditProfileActivityKot
                val activeDialog = activityKot.activeDialog
                if (activeDialog != null) {
                    activeDialog.dismiss()
                }
            }
            else -> Bank.G(target as Bank, dialog, which)
        }
    }
}
