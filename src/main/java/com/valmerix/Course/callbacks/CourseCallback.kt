package com.valmerix.Course.callbacks

/**
 * What the course screen's rating sheet reports back: a message to show, and the comment the user
 * submitted, which is shown as the message.
 */
interface CourseCallback {
    fun showMessage(msg: String)

    fun onFeedbackSubmitted(feedback: String) {
        showMessage(feedback)
    }
}
