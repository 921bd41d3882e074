package com.valmerix.util

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.KeyEvent

/** Back on the feedback popup closes it, and the screen that asked is left unrated. */
class FeedbackKeyListener(private val dialog: AlertDialog) : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            dialog.dismiss()
            RatingFeedbackHelper.backPressListener?.onBackPressHandled()
            return true
        }
        return false
    }
}
