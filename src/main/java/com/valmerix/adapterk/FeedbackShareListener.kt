package com.valmerix.adapterk

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.valmerix.databinding.FailureBinding
import com.valmerix.util.RatingFeedbackHelper

/**
 * Share on the feedback input sheet: the typed text goes out as a dislike (islike 0) through the
 * sender of the item's type. The sheet is closed without its dismiss listener, which would send a
 * second, empty rating.
 */
class FeedbackShareListener(
    private val ratingType: Int,
    private val activity: Activity,
    private val binding: FailureBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val message = (binding.childView as EditText).text.toString()
        RatingFeedbackHelper.feedbackDialog?.setOnDismissListener(null)
        RatingFeedbackHelper.feedbackDialog?.dismiss()
        when (ratingType) {
            0, 1 -> RatingFeedbackHelper.sendContentRating(0, activity, message)
            2 -> RatingFeedbackHelper.sendTestRating(0, activity, message)
            3, 4 -> RatingFeedbackHelper.sendCourseRating(0, activity, message)
        }
    }
}
