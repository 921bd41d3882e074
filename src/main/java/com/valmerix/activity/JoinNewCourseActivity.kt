package com.valmerix.activity

/** Where a signed-in user who has joined no course yet picks one. */
class JoinNewCourseActivity : BaseActivity()
