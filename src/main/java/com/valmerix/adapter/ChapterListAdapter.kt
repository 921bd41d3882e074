package com.valmerix.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A course's chapters (names) with their tests (chapter name → tests). */
class ChapterListAdapter(
    private val activity: Activity,
    private val tests: HashMap<Any, Any>,
    private val chapters: ArrayList<Any>,
    private val attempted: ArrayList<Any>,
    private val courseId: String,
    private val courseName: String,
    private val isPractice: Boolean
) : RecyclerView.Adapter<ChapterListAdapter.Holder>() {

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun getItemCount(): Int = chapters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(activity))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = chapters[position].toString()
    }
}
