package com.valmerix.util

import android.app.Activity
import android.content.Intent
import com.valmerix.Course.CourseActivity

/** Opens the app's content screens. */
object ContentNavigator {

    /** The course screen of this course. */
    @JvmStatic
    fun openCourse(activity: Activity, courseId: String) {
        val intent = Intent(activity, CourseActivity::class.java)
        intent.putExtra("courseId", courseId)
        activity.startActivity(intent)
    }
}
