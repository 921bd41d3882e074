/*
 * Shows rating messages as feedback with a value of 5, then asks for a store rating once
 * rating_count reaches 2.
 */
package com.valmerix.Course

import com.valmerix.Course.callbacks.CourseCallback

class RatingMessageCallback(private val activity: CourseActivity) : CourseCallback {
    override fun showMessage(msg: String) {

        activity.showRatingFeedback(msg, 5f)
        // rating_count counts as 0 when unset, so a user with no stored count never gets the
        // prompt here.
        if (activity.courseViewModel.defaultPreferences.getInt("rating_count", 0) >= 2) {
            activity.showStoreRatingPrompt()
        }

    }
}
