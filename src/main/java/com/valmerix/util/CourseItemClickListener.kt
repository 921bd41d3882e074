/*
 * Callback for taps in a course list. A tap at a valid index either opens that course through
 * ContentNavigator with a ripple foreground, or, when openCourse is false, clears the foreground.
 * In both cases a Firebase Analytics event is logged.
 */
package com.valmerix.util

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View

import com.valmerix.R
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Course
import com.google.firebase.analytics.FirebaseAnalytics

class CourseItemClickListener(
    private val activity: Activity,
    private val courses: ArrayList<Course>,
    private val openCourse: Boolean
) : ItemClickCallback {
    override fun onItemClick(which: Int, view: View) {
        // Negative indexes and indexes past the end of courses are ignored, so nothing is opened
        // or logged for them.
        if (which > -1) {
            if (which < courses.size) {
                if (openCourse) {
                    // View.setForeground is available only from API 23, so older devices get no
                    // foreground change.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        view.foreground =
                            activity.resources.getDrawable(R.drawable.ripple_for_cv)

                    // A null courseId at this position throws before any navigation happens.
                    val courseId = courses[which]?.courseId!!
                    ContentNavigator.openCourse(activity, courseId)
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        view.foreground = ColorDrawable(Color.TRANSPARENT)
                }
                // The event is logged for every in-range tap, whichever branch ran.
                FirebaseAnalytics.getInstance(activity)
                    .logEvent("Sub_courses_for_you_click", null)
            }
        }
    }
}
