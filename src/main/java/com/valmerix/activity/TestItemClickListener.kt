/*
 * Handles a tap on a course in the practice sheet. The list item is turned into a Course through a
 * Gson round trip, the course's full details are fetched, and the sheet swaps its course list for
 * that course's chapter list under the course title.
 */
package com.valmerix.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.valmerix.R
import com.valmerix.adapter.ChapterListAdapter
import com.valmerix.adapter.UnattemptedTestsAdapter
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager

/**
 * Kind 1: a course tapped in the practice sheet. The sheet turns from the courses to the course's
 * chapters (its sub courses), each with its practice test, under the course's title; back turns it
 * again (PracticeSheetKeyListener).
 */
class TestItemClickListener(
    private val kind: Int,
    private val activity: Activity,
    private val courses: List<Any?>
) : UnattemptedTestsAdapter.ItemClickListener {
    override fun onItemClick(position: Int, row: View) {
        val gson = Gson()
        // The list holds untyped items, so each one is written to a JSON tree and read back as a
        // Course; a position past the end returns with nothing done.
        val course = gson.fromJson(gson.toJsonTree(courses.getOrNull(position) ?: return), Course::class.java)
        // The root view is captured before the request, so the sheet's views can still be found
        // when the answer arrives.
        val sheet = row.rootView
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(UserCacheManager(activity).token, "token")
        builder.add(course.courseId, "courseId")
        val params = CommonParams(builder)
        RestClient.getApiService().getAllCourseDetails(params.map).enqueue(
            object : ResponseResolver<CourseDetailsObject>(activity, "Course_AllDetails", params.toString()) {
                override fun success(details: CourseDetailsObject?) {
                    // The sheet must contain rvChapterList, rvEnrolledCourses2 and tv1; each !!
                    // throws if its view is missing.
                    val chapters = sheet.findViewById<RecyclerView>(R.id.rvChapterList)!!
                    // The details' courses become the chapter rows, or no rows if the details or
                    // their list are null; the bundle id is passed as text.
                    chapters.adapter = ChapterListAdapter(activity, HashMap(), ArrayList(),
                        ArrayList(details?.courses.orEmpty()), course.bundleId.toString(), course.courseId, false)
                    sheet.findViewById<View>(R.id.rvEnrolledCourses2)!!.visibility = View.GONE
                    chapters.visibility = View.VISIBLE
                    sheet.findViewById<TextView>(R.id.tv1)!!.text = course.title
                }
            })
    }
}
