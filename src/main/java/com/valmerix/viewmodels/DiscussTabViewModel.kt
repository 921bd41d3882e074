package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmerix.datamodels.ExploreCategoryResponse

/** Holds the explore screen's categories: the copy kept on the device, then the backend's. */
class DiscussTabViewModel : ViewModel() {
    val exploreCategoryData = MutableLiveData<ExploreCategoryResponse?>()
}
