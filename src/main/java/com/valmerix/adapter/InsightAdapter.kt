/*
 * Lists insights in plain platform rows, each showing an AnalysisStat's title and value joined by
 * one space.
 */
package com.valmerix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.userInfo.AnalysisStat

/** Insights, one line each: the title and its value. */
class InsightAdapter(val insights: ArrayList<AnalysisStat>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The root of simple_list_item_1 is a TextView, which the cast in onBindViewHolder relies on;
     * the holder is an empty anonymous subclass because ViewHolder is abstract.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = insights[position].title + " " + insights[position].value
    }

    override fun getItemCount(): Int = insights.size
}
