package com.valmerix.activity

/** The user's saved questions and content. */
class MySavedListActivity : BaseActivity()
