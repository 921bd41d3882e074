package com.valmerix.activity

import android.view.View
import androidx.appcompat.app.AlertDialog

/** Closes a popup: 9 is its close icon. */
class ClickListener2(
    private val dialog: AlertDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
