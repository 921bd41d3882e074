package com.valmerix.util

import android.app.Activity
import android.app.AlertDialog
import android.view.View

/** "No" on the feedback popup: the item is noted for more feedback and the input sheet opens. */
class FeedbackNoListener(
    private val ratingType: Int,
    private val id: Long,
    private val activity: Activity,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        RatingFeedbackHelper.saveMoreFeedback(ratingType, id)
        RatingFeedbackHelper.showFeedbackInput(activity, ratingType)
    }
}
