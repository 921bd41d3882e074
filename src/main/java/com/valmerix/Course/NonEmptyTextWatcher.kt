/*
 * Colours the tvViewPlanHdr view blue while the watched text holds any non-whitespace character
 * and grey otherwise, reacting after every edit; the other two callbacks do nothing.
 */
package com.valmerix.Course

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.valmerix.R
import com.valmerix.databinding.EmptyStateBinding2

class NonEmptyTextWatcher(val binding: EmptyStateBinding2, private val activity: CourseActivity) :
    TextWatcher {
    override fun afterTextChanged(s: Editable) {
        // Trimming makes text of only spaces count as empty.
        if (s.toString().trim().isNotEmpty())
            binding.tvViewPlanHdr.background =
                ContextCompat.getDrawable(activity.context, R.drawable.btn_common_rounded_corner_blue_4)
        else
            binding.tvViewPlanHdr.background = ContextCompat.getDrawable(
                activity.context,
                R.drawable.btn_common_rounded_corner_grey_4
            )
    }
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
