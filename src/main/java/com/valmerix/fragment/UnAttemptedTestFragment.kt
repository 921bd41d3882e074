package com.valmerix.fragment

import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.databinding.FragmentUnattemptedTestBinding

/** The unattempted tests tab: its header ad opens the plans screen (ClickActionListener kind 4). */
class UnAttemptedTestFragment : Fragment() {
    lateinit var binding: FragmentUnattemptedTestBinding
    val fragmentActivity get() = requireActivity()
    val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
}
