/*
 * Dismisses the given dialog on click; every mode value, including unlisted ones, takes the same
 * dismiss path.
 */
package com.valmerix.activity

import android.app.Dialog
import android.view.View

class DialogDismissListener(val dialog: Dialog, val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
