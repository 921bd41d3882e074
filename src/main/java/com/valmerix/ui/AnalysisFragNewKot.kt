package com.valmerix.ui

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The newer analysis tab. The shared listeners hand its clicks to it; their callers show nothing
 * of what a click there does, so each click only reaches the screen.
 */
class AnalysisFragNewKot : Fragment() {
    fun onViewClicked(view: View) {
    }

    companion object {
        @JvmStatic
        fun handleClick(fragment: AnalysisFragNewKot, view: View) {
            fragment.onViewClicked(view)
        }

        @JvmStatic
        fun onViewClick(fragment: AnalysisFragNewKot, view: View) {
            fragment.onViewClicked(view)
        }
    }
}
