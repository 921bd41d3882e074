/*
 * For each course id, queries the content provider for a cached row and, when none exists, fetches
 * the course details with a blocking Retrofit call. A usable response is handed through a
 * Ref.ObjectRef holder to StoreCourseDetailsCoroutine, which is launched without waiting for it.
 * Failed responses are logged through CommonUtil.logApiError. Ids that already have a row are
 * skipped after their cursor is closed.
 */
package com.valmerix.asynctask

import android.net.Uri
import android.text.TextUtils
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sqlite.CourseContract
import com.valmerix.util.CommonUtil
import com.google.android.play.core.appupdate.d
import com.google.gson.Gson
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class DownloadCourseCoroutine(val courseIds: Array<String>,val downloader: DownloadCoursesBackground) {

    suspend operator fun invoke() {
            for (courseId in courseIds) {
                val courseUri = Uri.withAppendedPath(CourseContract.Courses.CONTENT_URI, courseId)
                val projection = arrayOf("_id", "course_id")
                // Both activityRef and its get() result are asserted non-null; this query sits
                // outside the try, so a cleared reference throws out of invoke.
                val mCourseCursor = downloader.activityRef!!.get()!!.getContentResolver()
                    .query(courseUri, projection, null, null, null)

                // A null cursor or zero rows counts as not cached; the cursor is closed in both
                // branches.
                if (mCourseCursor == null || mCourseCursor.count == 0) {
                    mCourseCursor?.close()

                    val apiKey = downloader.token

                    try {

                        // return leaves invoke entirely, so an empty token also skips every
                        // remaining id.
                        if(TextUtils.isEmpty(apiKey)) return

                        val params = CommonParams.Builder()
                        params.add("YOUR_API_KEY", "apiKey")
                        params.add(apiKey, "token")
                        params.add(courseId, "courseId")
                        params.add("", "lastUpdateDateTime")
                        params.add(false, "userTriggered")
                        val commonParams = CommonParams(params)
                        Objects.toString(commonParams.map)

                        // The response is handed to the storing coroutine through a shared holder
                        val responseHolder = Ref.ObjectRef<Response<CourseDetailsObject>>()
                        // execute() blocks the current coroutine thread until the response
                        // arrives.
                        val response = RestClient.getInstance().getAllCourseDetails(commonParams.map).execute()
                        responseHolder.element = response

                        if (response.body() != null && response.isSuccessful()) {
                            // The store step runs in a new scope combining Dispatchers.IO with
                            // downloader.scope, and the loop moves on without waiting for it.
                            CoroutineScope(Dispatchers.IO + downloader.scope).launch {
                                StoreCourseDetailsCoroutine(
                                    downloader = downloader,
                                    courseId = courseId,
                                    responseHolder = responseHolder
                                ) ()
                            }
                        } else {
                            var jsonError: String? = ""
                            // Only a 500 response has its error body captured; Gson turns that
                            // string into a quoted JSON string, and other codes log an empty
                            // string.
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
                    } catch (e: Exception) {
                        // Any exception for this id is printed and the loop continues with the
                        // next id.
                        e.printStackTrace()
                    }
                } else mCourseCursor.close()
            }
        }
    }
