/*
 * Builds one TextView in code showing the other user's name and follower counts, read from the
 * fragment's arguments.
 */
package com.valmerix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** Another user's profile tab: the user ("other_user_name") with their follower counts. */
class ComparisonFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments fall back to an empty Bundle, so the text reads ": 0 followers, 0
        // following" rather than failing.
        val args = arguments ?: Bundle()
        val text = TextView(inflater.context)
        text.text = "${args.getString("other_user_name", "")}: ${args.getInt("followers")} followers, ${args.getInt("following")} following"
        return text
    }
}
