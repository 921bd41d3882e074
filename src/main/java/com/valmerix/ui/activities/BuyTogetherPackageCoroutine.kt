package com.valmerix.ui.activities

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewmodels.NewPurchaseViewModel
import kotlinx.coroutines.launch

/**
 * Builds the apiKey, token and catId params and logs their names to analytics. It then fetches the
 * buy-together package through the view model.
 */
fun buyTogetherPackageCoroutine(activity: MyPurchasesActivityK) {
    val builder = CommonParams.Builder()
    builder.add("YOUR_API_KEY", "apiKey")
    builder.add(activity.userCacheManager?.getToken(), "token")
    builder.add(activity.catId, "catId")
    val commonParams = CommonParams(builder)
    commonParams.toString()

    val hashMap = Bundle()
    hashMap.putString("apiName", "apiCallForBuyTogetherPackageNew")
    hashMap.putString("params", commonParams.getMap().keys.toString())
    val firebaseAnalytics = activity.firebaseAnalytics
    firebaseAnalytics.logEvent("MyPurchaseActivityK", hashMap)
    val viewModel = activity.purchaseViewModelLazy.value as NewPurchaseViewModel
    val map = commonParams.getMap()
    // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared, not when
    // the activity is.
    viewModel.viewModelScope.launch {
        viewModel.fetchBuyTogetherPackage(map)
    }
}
