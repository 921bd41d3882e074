package com.valmerix.fragment

import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.util.CourseNavigator

/** A course clicked in the learn tab's "my courses": once its stored details are read, its screen opens. */
class CourseObserverCallback(val fragment: LearnFragmentNew, val course: Course) {
    fun onCourseData(details: CourseDetailsObject?) {
        CourseNavigator.openCourse(fragment.activity, course.courseId)
    }
}
