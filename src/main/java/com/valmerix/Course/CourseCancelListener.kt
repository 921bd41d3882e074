/*
 * Finishes the course activity whenever the dialog this listener is set on gets cancelled.
 */
package com.valmerix.Course

import android.content.DialogInterface

class CourseCancelListener(private val activity: CourseActivity) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        activity.finish()
    }

}
