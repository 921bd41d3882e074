package com.valmerix.Course

import com.valmerix.activity.BaseActivity

/** A course's screen, opened with the extra courseId. */
class CourseActivity : BaseActivity()
