/*
 * Submit handler for the course feedback sheet. It logs a click event and reads the rating from
 * CommonUtil.selectedRating. A rating of 4 or more is sent with whatever comment was typed. A
 * lower rating needs a non-blank comment of at least 10 characters before it is sent to
 * CourseCallback and the sheet is dismissed.
 */
package com.valmerix.util

import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.valmerix.Course.CourseActivity
import com.valmerix.Course.callbacks.CourseCallback
import com.valmerix.databinding.DashboardBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

class FeedbackSubmitListener(
    private val activity: CourseActivity, private val ratingCallback: CourseCallback,
    private val ratingBinding: DashboardBinding, private val bottomSheetDialog: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        FirebaseAnalytics.getInstance(activity)
            .logEvent("CourseScr_feedback_submit_click", null)
        val ratingDescription = ratingBinding.rowThree
        // Ratings of 4 and above skip all text checks, so even an empty comment is submitted.
        if (CommonUtil.selectedRating >= 4) {
            ratingCallback.onFeedbackSubmitted(ratingDescription.text.toString())
            bottomSheetDialog.dismiss()
        } else {
            // The blank check uses the trimmed text, but the length check uses the untrimmed text.
            // Example: "  good job " is 11 characters and is not blank, so it passes.
            if (!TextUtils.isEmpty(ratingDescription.text?.toString()?.trim()) &&
                ratingDescription.text.toString().length >= 10
            ) {
                ratingCallback.onFeedbackSubmitted(ratingDescription.text.toString())
                bottomSheetDialog.dismiss()
            } else Toast.makeText(activity, "Your comment is too short!", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
