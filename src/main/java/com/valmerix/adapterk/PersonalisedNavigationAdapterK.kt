package com.valmerix.adapterk

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The personalised navigation list; minimal holder for its expand click. */
class PersonalisedNavigationAdapterK {
    /** A row's views: the expand control. */
    class Binding(val tvExpand: TextView)

    class ViewHolder(val binding: Binding) : RecyclerView.ViewHolder(binding.tvExpand as View)
}
