/*
 * Handles the answer's popup menu by copying the Ask AI answer text to the clipboard when the copy
 * item is chosen.
 */
package com.valmerix.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.Toast
import com.valmerix.R

/** "Copy" in the answer's menu puts the answer's text on the clipboard. */
class CopyMenuItemClickListener(private val owner: AskValmerixAi) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returning false leaves any other item unhandled, so the menu's remaining handling can
        // process it. Returning true below marks the copy as consumed.
        if (item.itemId != R.id.action_copy) {
            return false
        }
        val clipboard = owner.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("answer", owner.binding.tvAnswer.text))
        Toast.makeText(owner, "Copied", Toast.LENGTH_SHORT).show()
        return true
    }
}
