package com.valmerix.activity

/** The tests the user has not attempted yet. */
class UnAttemptedTestActivity : BaseActivity()
