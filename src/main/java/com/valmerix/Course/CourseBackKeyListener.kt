/*
 * Finishes the course activity when Back is released on its dialog, logging the locked-popup close
 * event first.
 */
package com.valmerix.Course

import android.content.DialogInterface
import android.view.KeyEvent

class CourseBackKeyListener(private val activity: CourseActivity) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_UP counts, so a press finishes the activity once. Other keys return false
        // and keep their default handling.
        if (event.action == KeyEvent.ACTION_UP
            && keyCode == KeyEvent.KEYCODE_BACK
        ) {
            activity.courseViewModel.firebaseAnalytics.logEvent("Course_halfScr_popup_locked_close",null)
            activity.finish()
            return true
        }
        return false
    }
}
