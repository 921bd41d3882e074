package com.valmerix.fragment

import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.databinding.FragmentQuizScoreBinding

/** A test's score; minimal host for its "View all" click. */
class QuizScoreFragment : Fragment() {
    lateinit var binding: FragmentQuizScoreBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var practiceDialog: android.app.Dialog
    /** The test's sub course and course, "0" or "-1" when it has none. */
    var courseId: String? = null
    var baseCourseId: String? = null
    var isInfinity = false
}
