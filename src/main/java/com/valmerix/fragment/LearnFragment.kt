package com.valmerix.fragment

import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.adapter.CourseAdapter
import com.valmerix.databinding.FragmentLearnBinding
import com.valmerix.datamodels.Category
import com.valmerix.datamodels.Course

/** The learn tab: the courses suggested for the user, each opening its course when tapped. */
class LearnFragment : Fragment() {
    var openCourseOnClick = true
    val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    lateinit var binding: FragmentLearnBinding
    /** The courses of the chosen category, page by page, and the list showing them. */
    val courseList = ArrayList<Course>()
    lateinit var adapter: CourseAdapter
    var currentCategory = Category()
    var isReady = false
    var categoryKey: String? = null
    var categoryName: String? = null
    var categoryId = 0
    var pageIndex = 0
    /** The exit popup, and the activity that quitting it finishes. */
    lateinit var exitDialog: android.app.Dialog
    val hostActivity: android.app.Activity?
        get() = activity

    /** The exit popup's listener, holding the learn tab it belongs to. */
    class ExitPopupListener(@JvmField val `this$0`: LearnFragment)

    companion object {
        /** Starts loading the chosen category's courses again from its first page. */
        @JvmStatic
        fun reloadCourses(fragment: LearnFragment) {
            fragment.currentCategory = Category(fragment.categoryId, fragment.categoryKey, fragment.categoryName)
        }
    }

    /** The activation goal: its dialog, the exam it is for, and whether it is done. */
    lateinit var goalDialog: android.app.Dialog
    var examName: String? = null
    var isActivationComplete = false
    val eventParams = HashMap<String, Any>()
    val defaultPreferences: android.content.SharedPreferences
        get() = androidx.preference.PreferenceManager.getDefaultSharedPreferences(requireContext())

    /** The activation goal's confirm, for this fragment. */
    class ActivationListener(val fragment: LearnFragment)
}
