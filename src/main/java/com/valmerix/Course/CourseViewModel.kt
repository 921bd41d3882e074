package com.valmerix.Course

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.valmerix.asynctask.DownloadCoursesBackground
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.datamodels.CourseSchedule
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.CourseContract
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

/**
 * The course screen's state: the course's details, read from the offline store (CourseProvider)
 * and downloaded into it first when the course has no row yet.
 */
class CourseViewModel : ViewModel() {
    lateinit var defaultPreferences: SharedPreferences
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var appContext: Context
    var mCourseId: String? = null
    var categoryId: String? = null
    val courseDetailsLV = MutableLiveData<CourseDetailsObject?>()
    /** Whether the user holds every course (the infinity pack); no value until known. */
    val hasAllCourses = MutableLiveData<Boolean>()

    /** The course's study plan; null while none is known or after a failed update. */
    val courseSchedule = MutableLiveData<CourseSchedule?>()
    /** The plan's days as the screen lists them, one line a day. */
    val scheduleDays = ArrayList<String>()

    private var storeObserver: ContentObserver? = null

    /** Takes the app's preferences, analytics and content resolver from the screen's context. */
    fun init(context: Context) {
        appContext = context.applicationContext
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)
        firebaseAnalytics = FirebaseAnalytics.getInstance(appContext)
    }

    /** Shows the stored course; without one, downloads it and shows it once it is stored. */
    fun loadCourseDetails(activity: Activity, token: String?) {
        if (readStoredCourse()) return
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                if (readStoredCourse()) stopObserving()
            }
        }
        storeObserver = observer
        appContext.contentResolver
            .registerContentObserver(CourseContract.Courses.CONTENT_URI, true, observer)
        DownloadCoursesBackground(activity, token).downloadCourses(arrayOf(mCourseId!!))
    }

    /** Drops the listed plan, before a new one is asked for. */
    fun clearSchedule() {
        scheduleDays.clear()
    }

    /** Shows a plan kept from an earlier visit. */
    fun updateStoredSchedule(schedule: CourseSchedule) {
        listSchedule(schedule)
        courseSchedule.value = schedule
    }

    private fun listSchedule(schedule: CourseSchedule?) {
        schedule?.plan?.forEachIndexed { day, items ->
            if (items.isNotEmpty()) scheduleDays.add("Day " + (day + 1) + ": " + items.joinToString(", "))
        }
    }

    /** Asks the backend for a new plan (called off the main thread); an error leaves no plan. */
    fun updateSchedule(params: Map<String, String>) {
        val schedule = try {
            RestClient.getApiService().updateSchedule(params).execute().body()
        } catch (e: Exception) {
            null
        }
        Handler(Looper.getMainLooper()).post {
            listSchedule(schedule)
            courseSchedule.value = schedule
        }
    }

    private fun readStoredCourse(): Boolean {
        val uri = Uri.withAppendedPath(CourseContract.Courses.CONTENT_URI, mCourseId)
        appContext.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val json = cursor.getString(cursor.getColumnIndexOrThrow(CourseContract.Courses.COLUMN_COURSE_STRING))
                courseDetailsLV.value = Gson().fromJson(json, CourseDetailsObject::class.java)
                return true
            }
        }
        return false
    }

    private fun stopObserving() {
        storeObserver?.let { appContext.contentResolver.unregisterContentObserver(it) }
        storeObserver = null
    }

    override fun onCleared() {
        stopObserving()
    }
}
