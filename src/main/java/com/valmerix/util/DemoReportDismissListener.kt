/*
 * Each time the demo dialog is dismissed, sets the "demo_report" flag in the "show_demo"
 * preferences and then shows the report through CommonUtil.showReport with the stored source and
 * mock flag.
 */
package com.valmerix.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface

class DemoReportDismissListener(
    private val activity: Activity, private val source: String?,
    private val isMock: Boolean
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.getSharedPreferences("show_demo", Context.MODE_PRIVATE).edit()
            .putBoolean("demo_report", true).apply()
        CommonUtil.showReport(activity, source, isMock)
    }
}
