package com.valmerix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.Test

/** The tests of each chapter course (testsByCourse), one row per test, by name. */
class ChapterTestAdapter(
    val context: Context,
    val testsByCourse: HashMap<String?, ArrayList<Test?>?>?,
    val chapters: ArrayList<String>,
    val chapterIds: ArrayList<String>,
    val courseId: String,
    val courseName: String,
    val isPracticeMode: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private fun tests(): List<Test> = testsByCourse.orEmpty().values.flatMap { it.orEmpty().filterNotNull() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = tests()[position].quizName
    }

    override fun getItemCount(): Int = tests().size
}
