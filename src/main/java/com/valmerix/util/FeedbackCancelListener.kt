package com.valmerix.util

import android.view.View

/** Cancel on the feedback input sheet closes it; its dismiss listener then sends the skip. */
class FeedbackCancelListener : View.OnClickListener {
    override fun onClick(view: View?) {
        RatingFeedbackHelper.feedbackDialog?.dismiss()
    }
}
