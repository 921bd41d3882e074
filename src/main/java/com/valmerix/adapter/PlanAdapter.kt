/*
 * Lists plans by name and price and reports a tapped plan through onPlanSelected; getItemCount
 * caps the rows at itemLimit.
 */
package com.valmerix.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.datamodels.PlanData
import java.text.DecimalFormat

/** The plans to pick from; only the first itemLimit show until all are asked for. */
class PlanAdapter(
    private val plans: List<PlanData.Plan>,
    private val onPlanSelected: (PlanData.Plan) -> Unit,
) : RecyclerView.Adapter<PlanAdapter.ViewHolder>() {
    /**
     * Raising this shows more rows only once the adapter is notified of the change. With 2 and
     * five plans, two rows show.
     */
    var itemLimit = 2
    /**
     * Up to two decimals with no trailing zeros: 300.0 shows as 300 and 12.5 as 12.5.
     */
    private val priceFormat = DecimalFormat("#.##")

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The !! makes a layout without these ids fail as soon as the holder is created.
        val name: TextView = view.findViewById(R.id.tvPlanName)!!
        val price: TextView = view.findViewById(R.id.tvPlanPrice)!!
    }

    override fun getItemCount() = minOf(itemLimit, plans.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_plan, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val plan = plans[position]
        holder.name.text = plan.title
        holder.price.text = plan.currencySymbol + priceFormat.format(plan.price)
        holder.itemView.setOnClickListener { onPlanSelected(plan) }
    }
}
