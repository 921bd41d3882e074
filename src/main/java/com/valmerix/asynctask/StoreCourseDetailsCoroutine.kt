/*
 * Stores a fetched course-details response and first makes sure its leading sub course is cached.
 * The parent response arrives through a Ref.ObjectRef holder. An uncached sub course is fetched
 * with a blocking call and passed in its own holder to CacheResponseCoroutine, launched in a
 * separate IO scope without waiting. The parent is then timestamped and inserted under courseId,
 * whatever happened to the sub course.
 */
package com.valmerix.asynctask

import android.content.ContentValues
import android.net.Uri
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.CourseContract
import com.valmerix.util.CommonUtil
import com.google.android.play.core.appupdate.d
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class StoreCourseDetailsCoroutine(val downloader: DownloadCoursesBackground, val courseId: String, val responseHolder: Ref.ObjectRef<Response<CourseDetailsObject>>) {

    suspend operator fun invoke() {
            val responseBody = responseHolder.element.body()
            if (responseBody != null) {

                //Only gets the first sub course from api response.
                val courseList = responseBody.courses
                val activityRef = downloader.activityRef
                if (courseList != null && courseList.size != 0) {
                    // subtopicSize is the smaller of the list size and 1. With three sub courses
                    // it is 1, so subList(0, 1) visits only the first.
                    val subtopicSize = if (courseList.size <= 1) courseList.size else 1
                    for (subCourse in courseList.subList(0, subtopicSize)) {
                        val subCourseId = subCourse.courseId
                        val subCourseUri = Uri.withAppendedPath(CourseContract.Courses.CONTENT_URI, subCourseId)
                        val projection = arrayOf("_id", "course_id")
                        // activityRef and its get() result are asserted non-null, so a cleared
                        // reference throws.
                        val cursor = activityRef!!.get()!!.contentResolver.query(subCourseUri, projection, null, null, null)
                        // A sub course that already has a row is skipped, and its cursor is closed
                        // first.
                        if (cursor != null && cursor.count != 0) {
                            cursor.close()
                            continue
                        }
                        cursor?.close()

                        val params = CommonParams.Builder()
                        params.add("YOUR_API_KEY", "apiKey")
                        params.add(downloader.token, "token")
                        params.add(subCourseId, "courseId")
                        params.add(false, "userTriggered")
                        params.add("", "lastUpdateDateTime")
                        val commonParams = CommonParams(params)
                        Objects.toString(commonParams.map)

                        val subResponseHolder = Ref.ObjectRef<Response<CourseDetailsObject>>()
                        // The call blocks, and no try surrounds it, so a network exception also
                        // skips the parent insert below.
                        val response = RestClient.getInstance().getAllCourseDetails(commonParams.map).execute()
                        subResponseHolder.element = response
                        if (response.isSuccessful()) {
                            // The sub-course cache runs in a plain IO scope not joined to
                            // downloader.scope; CacheResponseCoroutine itself ignores a null body.
                            CoroutineScope(Dispatchers.IO).launch {
                                CacheResponseCoroutine(responseHolder = subResponseHolder, courseId = subCourseId, downloader =  downloader)()
                            }
                        } else {
                            var jsonError: String? = ""
                            // Only a 500 response captures the error body, quoted by Gson; other
                            // codes log an empty string.
                            if (response.code() == 500) jsonError = Gson().toJson(
                                response.errorBody()!!.string()
                            )
                            CommonUtil.logApiError(
                                activityRef.get(),
                                d.I(response),
                                jsonError!!,
                                "Course_AllDetails_Testing",
                                commonParams.map.toString()
                            )
                        }
                    }
                }
                // The parent is stamped after the sub-course step, so its course_date is later
                // than any sub-course request started above.
                val milliSeconds = System.currentTimeMillis()
                val calendar = Date(milliSeconds)
                val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
                val stringDate = simpleDateFormat.format(calendar)

                responseBody.setCourseDate(stringDate)
                val gson = Gson()
                val jsonString = gson.toJson(responseBody)

                val values = ContentValues()
                // courseId is already a String, so toString() stores the same value.
                values.put("course_id", courseId.toString())
                values.put("course_string", jsonString)
                values.put("course_date", stringDate)

                // activityRef itself is asserted non-null; only a null get() result skips the
                // insert.
                if (activityRef!!.get() != null) {
                    activityRef.get()!!.contentResolver.insert(CourseContract.Courses.CONTENT_URI, values)
                }
            }
    }
}
