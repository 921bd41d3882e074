package com.valmerix.activity

import androidx.compose.animation.core.g0
import com.valmerix.adapter.CourseAdapter
import com.valmerix.databinding.JoinNewCourseBinding
import com.valmerix.datamodels.Course

/** Where a signed-in user who has joined no course yet picks one. */
class JoinNewCourseActivity : BaseActivity() {
    lateinit var binding: JoinNewCourseBinding
    /** The courses offered, the picked ones and how many may be picked. */
    val courses = ArrayList<Course>()
    val selectedIds = ArrayList<Int>()
    val selectedCourses = ArrayList<Course>()
    var selectedCount = 0
    var maxSelection = 3
    val adapter: CourseAdapter by lazy { CourseAdapter(this, courses, g0(this, 4)) }
}
