package com.valmerix.activity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.datamodels.Course

/**
 * A course picked in the practice sheet (kind 0): the sheet turns from the courses to the course's
 * chapters, under the course's title; back turns it again (PracticeSheetKeyListener).
 */
class CourseSelectionListener(
    private val kind: Int,
    private val fragment: PlansPurchaseFragment,
    private val sheet: BottomSheetDialog
) {
    fun onCourseSelected(course: Course) {
        fragment.rvEnrolledCourses!!.visibility = View.GONE
        fragment.rvChapterList!!.visibility = View.VISIBLE
        fragment.tvTitle!!.text = course.title
    }
}
