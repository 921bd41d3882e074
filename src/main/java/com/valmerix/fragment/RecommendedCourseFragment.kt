/*
 * Turns the recommended_courses argument, a JSON array of courses, into a list and shows one plain
 * text row per course title.
 */
package com.valmerix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmerix.datamodels.Course

/** The courses recommended to the user (the recommended_courses argument, as JSON), by title. */
class RecommendedCourseFragment : Fragment() {
    var courses: List<Course> = emptyList()
    /** The category whose plans its header course's buy opens (ClickDispatcher 9). */
    var catId: String? = null
    var catName: String? = null
    lateinit var binding: com.valmerix.databinding.FragmentRecommendedCourseBinding
    lateinit var firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument parses as "[]", an empty list. A JSON null parses to null and also
        // becomes an empty list. The anonymous TypeToken keeps the List<Course> element type for
        // Gson.
        courses = Gson().fromJson<List<Course>>(
            arguments?.getString("recommended_courses") ?: "[]",
            object : TypeToken<List<Course>>() {}.type
        ) ?: emptyList()
        val list = ListView(inflater.context)
        // The titles are mapped once here, so later changes to courses do not reach the list.
        list.adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, courses.map { it.title })
        return list
    }
}
