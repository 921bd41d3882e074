/*
 * Starts the course screen with the id under the "courseId" extra; a null activity makes this do
 * nothing.
 */
package com.valmerix.util

import android.app.Activity
import android.content.Intent
import com.valmerix.Course.CourseActivity

/** Opens a course's screen. */
object CourseNavigator {
    @JvmStatic
    fun openCourse(activity: Activity?, courseId: String?) {
        activity?.startActivity(Intent(activity, CourseActivity::class.java).putExtra("courseId", courseId))
    }
}
