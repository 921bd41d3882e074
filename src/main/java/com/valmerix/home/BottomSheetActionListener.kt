package com.valmerix.home

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.R

/** The help sheet's "report a problem" (action 1): closes the sheet and opens the feedback sheet. */
class BottomSheetActionListener(
    private val activity: HomeActivity,
    private val sheet: BottomSheetDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.dismiss()
        if (action == 1) {
            activity.findViewById<View>(R.id.tvFeedback)!!.performClick()
        }
    }
}
