package com.valmerix.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The exam-date sheet's cancel: the sheet closes and nothing is kept. */
class ExamDateCancelClickListener(
    private val fragment: LearnFragmentNew,
    private val sheet: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.dismiss()
    }
}
