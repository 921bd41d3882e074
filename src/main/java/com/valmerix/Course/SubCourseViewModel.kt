/*
 * Fetches a sub course's full details from getAllCourseDetails and publishes them through LiveData
 * for the screen to observe. Set subCourseId before calling loadSubCourse, because it is the id
 * that gets sent.
 */
package com.valmerix.Course

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient

/** The sub course screen's state: the sub course with its tests, and what its paywall needs. */
class SubCourseViewModel : ViewModel() {
    var courseId: String? = null
    var subCourseId: String? = null
    val courseDetails = MutableLiveData<CourseDetailsObject?>()
    val checkOneTimeAttempt = MutableLiveData<Boolean>()
    val isInfinity = MutableLiveData<Boolean>()

    /** Asks the backend for the sub course's details. */
    fun loadSubCourse(activity: Activity, token: String?) {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(token, "token")
        builder.add(subCourseId, "courseId")
        builder.add("", "lastUpdateDateTime")
        builder.add(false, "userTriggered")
        val params = CommonParams(builder)
        RestClient.getApiService().getAllCourseDetails(params.map).enqueue(
            object : ResponseResolver<CourseDetailsObject>(activity, true, true, "Course_AllDetails", params.toString()) {
                override fun success(details: CourseDetailsObject?) {
                    // A null reply counts as no one-time-attempt limit (false). The flag is set
                    // before courseDetails because LiveData delivers setValue to active observers
                    // immediately, so an observer of courseDetails already reads the new flag.
                    checkOneTimeAttempt.value = details?.checkOneTimeAttempt ?: false
                    courseDetails.value = details
                }
            })
    }
}
