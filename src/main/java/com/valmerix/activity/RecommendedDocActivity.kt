package com.valmerix.activity

/** The documents recommended to the user. */
class RecommendedDocActivity : BaseActivity()
