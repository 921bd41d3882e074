package com.valmerix.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmerix.datamodels.ContentDetails
import com.google.firebase.analytics.FirebaseAnalytics

/** The content screen's state: the video on show. */
class ContentViewModel : ViewModel() {
    var firebaseAnalytics: FirebaseAnalytics? = null
    val contentDetails = MutableLiveData<ContentDetails?>()
}
