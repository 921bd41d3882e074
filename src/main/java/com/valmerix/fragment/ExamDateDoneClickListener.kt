package com.valmerix.fragment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.databinding.CategoryCardBinding
import kotlin.jvm.internal.Ref

/**
 * The exam-date sheet's done: with a date picked, the date is kept ("EXAM_DATE"), the exam banner
 * is to show again and the sheet closes; with none, the sheet stays.
 */
class ExamDateDoneClickListener(
    private val binding: CategoryCardBinding,
    private val fragment: LearnFragmentNew,
    private val sheet: BottomSheetDialog,
    private val examDate: Ref.ObjectRef<String>
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (examDate.element.isNullOrEmpty()) return
        fragment.learnViewModel.firebaseAnalytics.logEvent("Learn_examDate_done_click", null)
        fragment.learnViewModel.defaultPreferences.edit()
            .putString("EXAM_DATE", examDate.element).putBoolean("SHOW_EXAM_BANNER", true).apply()
        sheet.dismiss()
    }
}
