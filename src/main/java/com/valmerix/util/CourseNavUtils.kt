package com.valmerix.util

import android.app.Activity
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.valmerix.asynctask.DownloadCoursesBackground
import com.valmerix.constant.AppConstants
import com.valmerix.datamodels.Course
import java.util.Date

/** Helpers for moving between course screens and the dates they keep. */
object CourseNavUtils {

    /** Whether a yyyy-MM-dd date is today. */
    @JvmStatic
    fun isToday(date: String?): Boolean = AppConstants.dateFormat.format(Date()) == date

    /** Keeps the course the user opened last. */
    @JvmStatic
    fun saveClickedCourse(activity: Activity, course: Course) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putString("clickedCourse", Gson().toJson(course)).apply()
    }

    /** Keeps the courses that follow the opened one, null past the end of the list. */
    @JvmStatic
    fun saveNextCourses(activity: Activity, vararg courses: Course?) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putString("nextCourses", Gson().toJson(courses)).apply()
    }

    /** Downloads these courses into the offline store, so they open without the network. */
    @JvmStatic
    fun syncCourseIds(activity: Activity, userCacheManager: UserCacheManager, courseIds: ArrayList<String>) {
        DownloadCoursesBackground(activity, userCacheManager.token).downloadCourses(courseIds.toTypedArray())
    }
}
