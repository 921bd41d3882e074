package com.valmerix.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** A teacher's profile tab of courses, for the user in "userId". */
class CoursesFragment : Fragment() {
    var userId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        userId = arguments?.getString("userId")
        return FrameLayout(inflater.context)
    }
}
