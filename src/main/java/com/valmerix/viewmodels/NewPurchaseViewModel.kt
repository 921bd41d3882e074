package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmerix.model.BuyTogetherPackage
import com.valmerix.retrofit2.RestClient
import retrofit2.Call
import retrofit2.await
import java.util.concurrent.CancellationException

/** The purchases screen's data: the package offered to buy together with the user's category. */
class NewPurchaseViewModel : ViewModel() {
    val buyTogetherPackage = MutableLiveData<BuyTogetherPackage?>()

    /** A failed request leaves no package on offer. */
    suspend fun fetchBuyTogetherPackage(params: Map<String, String>) {
        buyTogetherPackage.value = try {
            val call: Call<BuyTogetherPackage> = RestClient.getApiService().getBuyTogetherPackage(params)
            call.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
