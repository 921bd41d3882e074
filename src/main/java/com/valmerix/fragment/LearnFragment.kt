package com.valmerix.fragment

import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

/** The learn tab: the courses suggested for the user, each opening its course when tapped. */
class LearnFragment : Fragment() {
    var openCourseOnClick = true
    val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
}
