package com.valmerix.fragment

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.databinding.FragmentPartnerBinding

/**
 * The partner screen, from another version: its scroll listener (ProfileActionCallback) reads
 * only these members. The two flags keep each scroll event to its first time.
 */
class PartnerFragment : Fragment() {
    lateinit var binding: FragmentPartnerBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var preferences: SharedPreferences
    var watermarkFooterLogged = false
    var infinityCardShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        firebaseAnalytics = FirebaseAnalytics.getInstance(inflater.context)
        preferences = PreferenceManager.getDefaultSharedPreferences(inflater.context)
        binding = FragmentPartnerBinding.inflate(inflater, container)
        return binding.root
    }
}
