package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmerix.datamodels.MyActivityResponse

/** The user's activity as the backend last sent it. */
class MyActivityViewModel : ViewModel() {
    val myActivityData = MutableLiveData<MyActivityResponse?>()
}
