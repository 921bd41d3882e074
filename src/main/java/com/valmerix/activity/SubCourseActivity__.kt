package com.valmerix.activity

import android.content.Context

/**
 * Another version's sub-course screen, as the merged listeners that cast to it read it
 * (MultiClickListener kind 2: its context for the WhatsApp toast). Nothing in this version starts it.
 */
class SubCourseActivity__ : BaseActivity() {
    val mContext: Context
        get() = this
}
