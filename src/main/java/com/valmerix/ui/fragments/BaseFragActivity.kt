package com.valmerix.ui.fragments

import com.valmerix.activity.BaseActivity

/** The screen that hosts the My Analysis pages. */
class BaseFragActivity : BaseActivity()
