package com.valmerix.activity

import android.app.Activity
import android.view.View

/** Click listener shared by several screens; kind selects what a click does on activity. */
class ToolbarClickListener(val activity: Activity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            8 -> activity.onBackPressed()
        }
    }
}
