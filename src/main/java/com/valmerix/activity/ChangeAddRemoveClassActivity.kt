package com.valmerix.activity

/** The screen to change, add or remove the user's classes, opened from a sheet (MultiClickListener kind 10). */
class ChangeAddRemoveClassActivity : BaseActivity()
