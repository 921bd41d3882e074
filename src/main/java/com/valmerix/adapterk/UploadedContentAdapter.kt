package com.valmerix.adapterk

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The uploaded contents' list; its rows hand their position to the share action. */
class UploadedContentAdapter {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
