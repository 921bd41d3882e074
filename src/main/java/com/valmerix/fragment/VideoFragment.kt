package com.valmerix.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.adapter.AdapterFilter
import com.valmerix.databinding.FragmentVideoBinding

/** A sub course's videos, filtered by viewed / not viewed; minimal host for its filter clicks. */
class VideoFragment : Fragment() {
    lateinit var binding: FragmentVideoBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /** Every video of the tab, and the list kept before a filter was applied. */
    var videoList = ArrayList<String>()
    var savedFilter = ArrayList<String>()
    val videoAdapter = VideoAdapter()

    /** The same analytics and adapter under the names another version of the tab gave them. */
    val analytics: FirebaseAnalytics get() = firebaseAnalytics
    val adapter: VideoAdapter get() = videoAdapter

    /** Lists the videos' titles. */
    class VideoAdapter : RecyclerView.Adapter<VideoAdapter.Holder>() {
        private var titles: List<String> = ArrayList()
        val filter = AdapterFilter()

        class Holder(val title: TextView) : RecyclerView.ViewHolder(title)

        fun updateList(list: List<String>) {
            titles = list
            notifyDataSetChanged()
        }

        fun updateData(list: List<String>) = updateList(list)

        override fun getItemCount(): Int = titles.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.title.text = titles[position]
        }
    }
}
