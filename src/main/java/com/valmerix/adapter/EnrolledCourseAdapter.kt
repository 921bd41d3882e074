/*
 * Shows exam cards whose text is each entry's categoryName; tapping a card passes the row's
 * current position to the callback. The main constructor starts with visibleCount at 0, so no rows
 * appear until a caller raises it. The secondary constructor shows every converted course.
 */
package com.valmerix.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.EnrolledCourse

/** Joined exams as cards (the first visibleCount of them); a tap tells the callback. */
class EnrolledCourseAdapter(
    val activity: Activity, val courses: ArrayList<EnrolledCourse>, val callback: ItemClickCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var visibleCount = 0
    var source: String? = null

    /** Courses offered in a sheet opened from source, all shown. */
    constructor(activity: Activity, courses: ArrayList<Course?>?, source: String, callback: ItemClickCallback) : this(
        activity,
        ArrayList(courses.orEmpty().filterNotNull().map { EnrolledCourse(it.courseId, it.count.toString(), it.name, it.image) }),
        callback
    ) {
        this.source = source
        // this.courses is the list after conversion, so the count covers only the courses that
        // were kept.
        visibleCount = this.courses.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = courses[position].categoryName
        // A row removed before the tap reports position -1.
        holder.itemView.setOnClickListener { v -> callback.onItemClick(holder.adapterPosition, v) }
    }

    /**
     * The count is capped at the list size when visibleCount is larger.
     */
    override fun getItemCount(): Int = Math.min(visibleCount, courses.size)
}
