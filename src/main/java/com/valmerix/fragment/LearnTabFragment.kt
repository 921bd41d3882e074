package com.valmerix.fragment

import android.content.SharedPreferences
import androidx.fragment.app.Fragment

/** The older learn tab; its pricing opens the plans of the user's category (Course.ActionClickListener 7). */
class LearnTabFragment : Fragment() {
    var preferences: SharedPreferences? = null
}
