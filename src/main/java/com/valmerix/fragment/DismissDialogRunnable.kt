package com.valmerix.fragment

import android.app.Dialog

/** Closes a dialog still showing when it runs; kind 0 is the refer confirmation. */
class DismissDialogRunnable(private val dialog: Dialog, private val kind: Int) : Runnable {
    override fun run() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
