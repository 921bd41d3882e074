package com.valmerix.activity

import android.view.View
import com.valmerix.callback.ItemClickCallback

/** A course picked in Ask AI's practice sheet: its name heads the sheet and the course list closes. */
class CourseSelectCallback(val owner: AskValmerixAi, val kind: Int) : ItemClickCallback {
    override fun onItemClick(position: Int, view: View) {
        val course = owner.filteredCourses?.getOrNull(position) ?: return
        owner.titleView?.text = course.name
        owner.recyclerView2?.visibility = View.GONE
    }
}
