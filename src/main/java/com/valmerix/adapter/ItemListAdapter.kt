package com.valmerix.adapter

import com.valmerix.datamodels.ListItem

/** A list of items; a tap on one (MultiClickListener kind 5) goes to the listener. */
class ItemListAdapter(val listener: OnItemClickListener) {
    fun interface OnItemClickListener {
        fun onItemClick(item: ListItem)
    }
}
