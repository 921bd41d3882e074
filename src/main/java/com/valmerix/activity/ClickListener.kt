package com.valmerix.activity

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog

/** Click listener shared by several screens; kind selects what a click does on target. */
class ClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // 8: the upgrade popup's backdrop closes the popup.
            8 -> (target as AlertDialog).dismiss()
            // 9: the back button of a screen.
            9 -> (target as Activity).onBackPressed()
        }
    }
}
