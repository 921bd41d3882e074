/*
 * When run, flag 0 hands the bottom sheet to ContentDisplayActivity.handleBottomSheet, and any
 * other flag dismisses the dialog.
 */
package com.valmerix.activity

import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissRunnable(val dialog: BottomSheetDialog, val flag:Int): Runnable {

    override fun run() {
        when(flag)
        {
            0-> com.valmerix.activity.ContentDisplayActivity.handleBottomSheet(dialog)
            else ->dialog.dismiss()
        }
    }
}
