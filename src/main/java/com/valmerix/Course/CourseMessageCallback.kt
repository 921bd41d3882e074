/*
 * Shows course callback messages as rating feedback on the activity with a fixed value of 4.
 */
package com.valmerix.Course

import com.valmerix.Course.callbacks.CourseCallback

class CourseMessageCallback(private val activity: CourseActivity) : CourseCallback {
    override fun showMessage(msg: String) {
        activity.showRatingFeedback(msg, 4f)
    }
}
