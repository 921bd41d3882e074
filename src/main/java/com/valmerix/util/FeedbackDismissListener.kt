/*
 * Handles dismissal of the feedback bottom sheet. It sends a rating value of 2 for the current
 * rating type and then hides the keyboard from the input field.
 */
package com.valmerix.util

import android.app.Activity
import android.content.DialogInterface
import com.valmerix.databinding.FailureBinding

class FeedbackDismissListener(
    val ratingType: Int,
    val activity: Activity,
    val feedbackBinding: FailureBinding
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        val act = activity
        val binding = feedbackBinding

        // Submit user rating basis
        when (ratingType) {
            0, 1 -> RatingFeedbackHelper.sendContentRating(2, act, "")
            2 -> RatingFeedbackHelper.sendTestRating(2, act, "")
            3, 4 -> RatingFeedbackHelper.sendCourseRating(2, act, "")
        }

        val edit = binding.childView
        CommonUtil.hideKeyboard(act, edit)
    }
}
