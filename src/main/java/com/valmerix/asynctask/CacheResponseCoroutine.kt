/*
 * Stamps a course-details response with the current time and stores it as JSON through the content
 * provider. The caller fills the Ref.ObjectRef holder before invoking. The row is inserted only
 * while the activity reference still resolves.
 */
package com.valmerix.asynctask

import android.content.ContentValues
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.sqlite.CourseContract
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import retrofit2.Response

class CacheResponseCoroutine(val responseHolder: Ref.ObjectRef<Response<CourseDetailsObject>>, val courseId: String, val downloader: DownloadCoursesBackground) {

    suspend operator fun invoke() {
            if (responseHolder.element.body() != null) {

                val responseBody = responseHolder.element.body()

                val milliSeconds = System.currentTimeMillis()
                val calendar = Date(milliSeconds)
                // The pattern uses a 12-hour clock with an AM/PM marker, and Locale.US keeps the
                // month and marker text fixed whatever the device locale.
                val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US)
                val stringDate = simpleDateFormat.format(calendar)

                // The date is set before serialisation so the stored JSON carries the same
                // timestamp as the course_date column.
                responseBody!!.setCourseDate(stringDate)
                val gson = Gson()
                val jsonString = gson.toJson(responseBody)

                val values = ContentValues()
                values.put("course_id", courseId)
                values.put("course_string", jsonString)
                values.put("course_date", stringDate)

                // activityRef itself must be non-null or !! throws; only a null get() result skips
                // the insert.
                if (downloader.activityRef!!.get() != null) {
                    downloader.activityRef!!.get()!!.getContentResolver().insert(CourseContract.Courses.CONTENT_URI, values)
                }
            }
    }
}
