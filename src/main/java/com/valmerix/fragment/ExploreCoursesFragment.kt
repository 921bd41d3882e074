/*
 * Reads four boolean flags from the fragment's arguments into public fields each time its view is
 * created, and shows an empty frame in their place.
 */
package com.valmerix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** The explore page of the course screens, set by its arguments to show all or category courses. */
class ExploreCoursesFragment : Fragment() {
    var defaultSelection = false
    var showAllCourses = false
    var showCategoryCourses = false
    var isExploreApiCall = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With no arguments at all an empty bundle stands in, so every flag, like any key absent
        // from the arguments, reads as false.
        val args = arguments ?: Bundle()
        defaultSelection = args.getBoolean("default_selection")
        showAllCourses = args.getBoolean("show_all_courses")
        showCategoryCourses = args.getBoolean("show_category_courses")
        isExploreApiCall = args.getBoolean("is_explore_api_call")
        return FrameLayout(inflater.context)
    }
}
