/*
 * Shows each chapter name in a one-line text row, followed by its test count in brackets, looked
 * up by name in chapterTests.
 */
package com.valmerix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.Test

/** A course's chapters by name, each with the number of its tests in the map. */
class ChapterTestAdapter(
    val context: Context?,
    val chapterTests: HashMap<String, ArrayList<Test?>>?,
    val chapterNames: ArrayList<String>?,
    val tests: ArrayList<Test?>,
    val courseId: String,
    val bundleId: String,
    val isFree: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! cannot fail here, because a null chapterNames gives a count of 0 and so no rows.
        // The cast works because the root of simple_list_item_1 is a TextView. For example,
        // "Algebra" with three tests shows "Algebra (3)", and a missing key or a null map shows
        // "Algebra (0)".
        val name = chapterNames!![position]
        (holder.itemView as TextView).text = name + " (" + (chapterTests?.get(name)?.size ?: 0) + ")"
    }

    override fun getItemCount(): Int = chapterNames?.size ?: 0
}
