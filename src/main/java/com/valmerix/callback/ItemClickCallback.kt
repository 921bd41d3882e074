package com.valmerix.callback

import android.view.View

/** Told which item of a list was clicked. */
interface ItemClickCallback {
    fun onItemClicked(position: Int, view: View?)
}
