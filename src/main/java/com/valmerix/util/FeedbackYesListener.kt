package com.valmerix.util

import android.app.Activity
import android.app.AlertDialog
import android.view.View

/** "Yes" on the feedback popup: the item is liked (islike 1) through the sender of its type. */
class FeedbackYesListener(
    private val ratingType: Int,
    private val id: Long,
    private val activity: Activity,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        when (ratingType) {
            0, 1 -> RatingFeedbackHelper.sendContentRating(1, activity, "")
            2 -> RatingFeedbackHelper.sendTestRating(1, activity, "")
            3, 4 -> RatingFeedbackHelper.sendCourseRating(1, activity, "")
        }
    }
}
