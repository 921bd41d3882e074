package com.valmerix.activity

/** A category's courses; minimal host (ActionClickListener 0 closes it). */
class CategoryCourseActivity : BaseActivity()
