/*
 * Binds each AnalysisStat to Android's built-in two-line list row, with the title in text1 and the
 * value in text2, one row per stat.
 */
package com.valmerix.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.userInfo.AnalysisStat

/** Analysis lines, title over value; the correct and incorrect counts are kept for the test list. */
class AnalysisStatAdapter(
    val activity: Activity?, val stats: ArrayList<AnalysisStat>, val isContent: Boolean, val isOtherUser: Boolean
) : RecyclerView.Adapter<AnalysisStatAdapter.StatHolder>() {
    var correctCount = 0
    var incorrectCount = 0

    class StatHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! fails at once if the inflated row lacks either built-in id; simple_list_item_2
         * has both.
         */
        val title: TextView = view.findViewById(android.R.id.text1)!!
        val value: TextView = view.findViewById(android.R.id.text2)!!
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatHolder =
        StatHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: StatHolder, position: Int) {
        holder.title.text = stats[position].title
        holder.value.text = stats[position].value
    }

    /**
     * One row per stat, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = stats.size
}
