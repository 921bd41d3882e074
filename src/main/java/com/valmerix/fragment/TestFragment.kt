package com.valmerix.fragment

import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.adapter.TestAdapter
import com.valmerix.databinding.FragmentTestBinding
import com.valmerix.datamodels.Test

/** A sub course's tests, with the attempted and not-attempted filters (CourseScreenClickListener 7). */
class TestFragment : Fragment() {
    lateinit var binding: FragmentTestBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var testAdapter: TestAdapter
    /** Every test of the sub course, as shown with no filter. */
    val testList = ArrayList<Test>()
}
