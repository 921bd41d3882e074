package com.valmerix.fragment

import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

/** The study-group tab: its tutorial link opens the tutorial's page (ViewActionClickListener kind 9). */
class StudyGroupFragment : Fragment() {
    var analytics: FirebaseAnalytics? = null
    var tutorialUrl: String? = null
}
