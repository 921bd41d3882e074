package com.valmerix.activity

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Back in the practice sheet: from the chapters back to the courses, else the sheet closes. */
class PracticeSheetKeyListener(
    private val courses: RecyclerView,
    private val chapters: RecyclerView,
    private val title: TextView,
    private val sheet: BottomSheetDialog
) : DialogInterface.OnKeyListener {
    /** The plans' practice sheet, whose lists and title the fragment holds. */
    constructor(fragment: PlansPurchaseFragment, sheet: BottomSheetDialog) :
        this(fragment.rvEnrolledCourses!!, fragment.rvChapterList!!, fragment.tvTitle!!, sheet)

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) {
            return false
        }
        if (chapters.visibility == View.VISIBLE) {
            chapters.visibility = View.GONE
            courses.visibility = View.VISIBLE
            title.text = "Practice & Revise"
        } else {
            sheet.dismiss()
        }
        return true
    }
}
