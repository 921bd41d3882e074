package com.valmerix.ui.activities

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.CategoryItem

/** The enrolled categories, showing the first visibleCount of them. */
class EnrolledCategoryAdapter(private val items: List<CategoryItem>) : RecyclerView.Adapter<EnrolledCategoryAdapter.Holder>() {
    var visibleCount = 0
    /** Set once the list holds the categories the user is enrolled in. */
    var isEnrolled = false

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply { setPadding(24, 16, 24, 16) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = items[position].getCatName()
    }

    override fun getItemCount() = minOf(visibleCount, items.size)
}
