/*
 * Inflates the platform's one-line list row, whose root is a TextView, sets it to each course's
 * title and hands the bound Course straight to the CourseSelectionListener on a tap.
 */
package com.valmerix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.activity.CourseSelectionListener
import com.valmerix.datamodels.Course

/** The courses with tests not yet attempted, by title; a tap picks the course for the listener. */
class UnattemptedCourseAdapter(
    val context: Context?, val courses: ArrayList<Course>?, val source: String, val listener: CourseSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! holds because a null list gives a count of 0, so RecyclerView never binds a row.
        val course = courses!![position]
        (holder.itemView as TextView).text = course.title
        // The course is captured at bind, not looked up by position at tap time.
        holder.itemView.setOnClickListener { listener.onCourseSelected(course) }
    }

    override fun getItemCount(): Int = courses?.size ?: 0
}
