package com.valmerix.activity

import android.app.Activity
import com.valmerix.adapter.UnattemptedTestsAdapter
import com.valmerix.util.ContentNavigator

/** Kind 1: a course tapped in the practice sheet opens that course. */
class TestItemClickListener(
    private val kind: Int,
    private val activity: Activity,
    private val courses: List<Any?>
) : UnattemptedTestsAdapter.ItemClickListener {
    override fun onItemClick(position: Int) {
        val id = (courses.getOrNull(position) as? Map<*, *>)?.get("id") ?: return
        ContentNavigator.openCourse(activity, id.toString())
    }
}
