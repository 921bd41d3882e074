/*
 * Loads a stored course's details once, at construction, on the calling thread.
 */
package com.valmerix.viewmodels

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.sqlite.CourseContract

/** A course's details as the offline store (CourseProvider) holds them; null when not stored. */
class CourseDataViewModel(context: Context, courseId: String?) {
    val liveData = MutableLiveData<CourseDetailsObject?>()

    init {
        // The course id becomes the last path segment of the URI.
        val uri = Uri.withAppendedPath(CourseContract.Courses.CONTENT_URI, courseId)
        // The cursor is closed after use; a null cursor or no row leaves null, otherwise the first
        // row's JSON is parsed.
        liveData.value = context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                Gson().fromJson(
                    cursor.getString(cursor.getColumnIndexOrThrow(CourseContract.Courses.COLUMN_COURSE_STRING)),
                    CourseDetailsObject::class.java
                )
            } else null
        }
    }
}
