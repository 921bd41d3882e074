package com.valmerix.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** What the plans screen was opened for, and the questions that come with its plans. */
class PlansViewModel : ViewModel() {
    var courseId: String? = null
    val bundleFaqs = MutableLiveData<List<String>>()
}
