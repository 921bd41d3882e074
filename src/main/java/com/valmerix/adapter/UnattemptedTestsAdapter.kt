/*
 * Builds each row as a bare TextView in code, shows each element's title and hands taps, by
 * current binding position, to the ItemClickListener.
 */
package com.valmerix.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Courses with tests not yet attempted; a tap hands the row and its position to the listener. */
class UnattemptedTestsAdapter(
    private val activity: Activity,
    private val courses: List<Any?>,
    private val source: String,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<UnattemptedTestsAdapter.Holder>() {

    fun interface ItemClickListener {
        fun onItemClick(position: Int, row: View)
    }

    class Holder(val title: TextView) : RecyclerView.ViewHolder(title)

    override fun getItemCount(): Int = courses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(activity))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val course = courses[position]
        // A Map with a non-null "title" shows that value; any other element, or a Map without it,
        // shows its own toString, and a null element shows "null".
        holder.title.text = ((course as? Map<*, *>)?.get("title") ?: course).toString()
        holder.title.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition, it) }
    }
}
