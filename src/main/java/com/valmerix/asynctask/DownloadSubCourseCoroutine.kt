/*
 * Downloads course details for each listed sub-course id that has no cached row, and stores each
 * one directly in the content provider. It does its own timestamping and insert inline rather than
 * delegating to another coroutine. Failed responses are logged through CommonUtil.logApiError.
 */
package com.valmerix.asynctask

import android.content.ContentValues
import android.net.Uri
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.CourseContract
import com.valmerix.util.CommonUtil
import com.google.android.play.core.appupdate.d
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DownloadSubCourseCoroutine( val courseIds: List<String>?, val downloader: DownloadCoursesBackground) {

    suspend operator fun invoke() {
        // A null or empty list does nothing.
        if (courseIds != null && !courseIds.isEmpty()) {
            for (subCourseId in courseIds) {
                val subCourseUri = Uri.withAppendedPath(CourseContract.Courses.CONTENT_URI, subCourseId)
                val projection = arrayOf("_id", "course_id")
                // activityRef and its get() result are asserted non-null, so a cleared reference
                // throws here.
                val mCourseCursor = downloader.activityRef!!.get()!!.getContentResolver()
                    .query(subCourseUri, projection, null, null, null)

                // A null cursor or zero rows means the id is not cached yet; an existing row only
                // closes the cursor.
                if (mCourseCursor == null || mCourseCursor.count == 0) {
                    mCourseCursor?.close()

                    val params = CommonParams.Builder()
                    params.add("YOUR_API_KEY", "apiKey")
                    params.add(downloader.token, "token")
                    params.add(subCourseId, "courseId")
                    params.add("", "lastUpdateDateTime")
                    params.add(false, "userTriggered")
                    val commonParams = CommonParams(params)


                    // The call blocks, and no try surrounds it, so a network exception ends invoke
                    // and leaves the remaining ids unprocessed.
                    val response = RestClient.getInstance().getAllCourseDetails(commonParams.map).execute()
                    // A successful response with a null body stores nothing and logs nothing.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            val courseDetailsObject = response.body()
                            val milliSeconds = System.currentTimeMillis()
                            val calendar = Date(milliSeconds)
                            val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
                            // Locale.US keeps the 12-hour, AM/PM format independent of the device
                            // locale.
                            val stringDate = simpleDateFormat.format(calendar)

                            // The timestamp is set on the object before serialisation so the JSON
                            // and the course_date column agree.
                            courseDetailsObject!!.setCourseDate(stringDate)
                            val gson = Gson()
                            val jsonString = gson.toJson(courseDetailsObject)

                            val values = ContentValues()
                            values.put("course_id", subCourseId)
                            values.put("course_string", jsonString)
                            values.put("course_date", stringDate)

                            // The insert is skipped when get() returns null, though activityRef
                            // itself must be non-null.
                            if (downloader.activityRef!!.get() != null) {
                                downloader.activityRef!!.get()!!.getContentResolver().insert(CourseContract.Courses.CONTENT_URI, values)
                            }
                        }
                    } else {
                        var jsonError: String? = ""
                        // Only a 500 response captures the error body, JSON-quoted by Gson; other
                        // codes log an empty string.
                        if (response.code() == 500) jsonError = Gson().toJson(
                            response.errorBody()!!.string()
                        )
                        CommonUtil.logApiError(
                            downloader.activityRef!!.get(),
                            d.I(response),
                            jsonError!!,
                            "Course_AllDetails_Testing",
                            commonParams.map.toString()
                        )
                    }

                } else
                    mCourseCursor.close()
            }
        }
    }

}
