package com.valmerix.Course.callbacks

/** Takes the course rating's feedback message for the course screen to send. */
interface CourseCallback {
    fun showMessage(msg: String)
}
