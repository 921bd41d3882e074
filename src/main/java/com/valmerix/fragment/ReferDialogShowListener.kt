/*
 * Opens the refer bottom sheet fully expanded as soon as it shows, not at its half-height peek.
 */
package com.valmerix.fragment

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Opens the refer sheet fully expanded. */
class ReferDialogShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // design_bottom_sheet is the Material container holding the content. If it is not found,
        // the sheet keeps its default state.
        val sheet = (dialog as BottomSheetDialog)
            .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
