package com.valmerix.fragment

import android.app.Application
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager

/** The learn tab; minimal host for its preference click. */
class LearnFragmentNew : Fragment() {
    val learnViewModel: LearnViewModel by lazy { ViewModelProvider(requireActivity()).get(LearnViewModel::class.java) }

    /** The learn tab's state: its preferences. */
    class LearnViewModel(application: Application) : AndroidViewModel(application) {
        val defaultPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
    }
}
