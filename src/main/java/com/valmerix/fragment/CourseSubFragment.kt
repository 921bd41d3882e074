package com.valmerix.fragment

import androidx.fragment.app.Fragment
import com.valmerix.databinding.CourseSubBinding

/** A sub course's page; minimal host for its header click. */
class CourseSubFragment : Fragment() {
    /** Whether the header's details are open. */
    var isHeaderOpen = false
    lateinit var binding: CourseSubBinding

    fun onHeaderClick() {
        isHeaderOpen = !isHeaderOpen
    }

    /** Hands the header's click to the fragment. */
    class HeaderCallback(val outerFragment: CourseSubFragment)
}
