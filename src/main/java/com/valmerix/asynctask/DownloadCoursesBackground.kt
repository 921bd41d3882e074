package com.valmerix.asynctask

import android.app.Activity
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Downloads courses for offline use: the coroutines fetch each course's details with the user's
 * token and store them through CourseProvider while the activity is alive.
 */
class DownloadCoursesBackground(activity: Activity, val token: String?) {
    var activityRef: WeakReference<Activity>? = WeakReference(activity)
    val scope: CoroutineContext = SupervisorJob()

    /** Fetches and stores each course (and its first sub course) that has no row yet. */
    fun downloadCourses(courseIds: Array<String>) {
        CoroutineScope(Dispatchers.IO + scope).launch {
            DownloadCourseCoroutine(courseIds, this@DownloadCoursesBackground)()
        }
    }

    /** Fetches and stores each sub course that has no row yet. */
    fun downloadSubCourses(subCourseIds: List<String>?) {
        CoroutineScope(Dispatchers.IO + scope).launch {
            DownloadSubCourseCoroutine(subCourseIds, this@DownloadCoursesBackground)()
        }
    }
}
