/*
 * Long-press listener that opens the copy popup menu and sends that menu's item clicks to a
 * CopyMenuItemClickListener bound to the same owner.
 */
package com.valmerix.activity

import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import com.valmerix.R

class LongClickMenu(private val owner: AskValmerixAi) :
    View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val owner = owner
        val ivCopy: ImageView = owner.binding.ivCopy
        // The menu is anchored to ivCopy whichever view was long-pressed.
        val popupMenu = PopupMenu(owner, ivCopy)
        popupMenu.menuInflater.inflate(R.menu.menu_copy, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(CopyMenuItemClickListener(owner))
        popupMenu.show()
        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }
}
