/*
 * Consumes the release of the back key on the sheet and dismisses the sheet; every other key event
 * is passed on.
 */
package com.valmerix.activity

import android.content.DialogInterface
import android.view.KeyEvent
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Back on Ask AI's practice sheet closes the sheet. */
class DialogKeyListener(val owner: AskValmerixAi, val sheet: BottomSheetDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        // Acting only on ACTION_UP means one back press dismisses the sheet once. The key-down
        // returns false and goes to the dialog's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            sheet.dismiss()
            return true
        }
        return false
    }
}
