/*
 * Closes the given dialog when a view is clicked; every action code, whether 0, 1 or any other,
 * ends in dismiss.
 */
package com.valmerix.activity

import android.app.Dialog
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissClickListener(private var dialog: Dialog, private var action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            1 -> {
                dialog.dismiss()
                return
            }

            0 -> {
                dialog.dismiss()
                return
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
