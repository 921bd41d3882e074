package com.valmerix.adapterk

import android.app.DatePickerDialog
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.databinding.CategoryCardBinding
import com.valmerix.fragment.LearnFragmentNew
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The exam-date sheet's date row (kind 1): picks the exam's date, keeps it in the shared holder as
 * "yyyy-MM-dd" for the sheet's done, and shows it in the row.
 */
class ExamDateClickListener(
    private val fragment: LearnFragmentNew,
    private val examDate: Ref.ObjectRef<String>,
    private val binding: CategoryCardBinding,
    private val sheet: BottomSheetDialog,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = Calendar.getInstance()
        DatePickerDialog(fragment.requireActivity(), { _, year, month, day ->
            examDate.element = String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day)
            binding.buyText.text = examDate.element
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }
}
