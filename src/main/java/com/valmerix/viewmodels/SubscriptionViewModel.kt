/*
 * Creates a payment order on the backend through either of two calls and returns the order or an
 * error text. Both calls share one callback built by answer. A successful response with a body
 * goes into paymentLiveData and then to onReady. Any other response, or a failed call, ends in
 * onError.
 */
package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.valmerix.datamodels.RazorPayOrderData
import com.valmerix.remote.repository.MainRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Makes the backend's orders for a payment; paymentLiveData holds the payment under way. */
class SubscriptionViewModel(private val repository: MainRepository) : ViewModel() {
    val paymentLiveData = MutableLiveData<Any?>()

    fun createRazorPayOrder(params: Map<String, String>, onReady: (RazorPayOrderData) -> Unit, onError: (String) -> Unit) {
        repository.apiService.createRazorPayOrder(params).enqueue(answer(onReady, onError))
    }

    fun createPayUTransaction(params: Map<String, String>, onReady: (RazorPayOrderData) -> Unit, onError: (String) -> Unit) {
        repository.apiService.createPayUTransaction(params).enqueue(answer(onReady, onError))
    }

    /**
     * Retrofit on Android delivers these callbacks on the main thread, which setting
     * paymentLiveData.value requires.
     */
    private fun answer(onReady: (RazorPayOrderData) -> Unit, onError: (String) -> Unit) = object : Callback<RazorPayOrderData> {
        override fun onResponse(call: Call<RazorPayOrderData>, response: Response<RazorPayOrderData>) {
            val order = response.body()
            if (response.isSuccessful && order != null) {
                paymentLiveData.value = order
                onReady(order)
            } else {
                // Reads the error body as JSON and takes its "message" field. A missing error
                // body, non-JSON text, or a missing or non-string field throws inside runCatching,
                // and the HTTP status message is used instead.
                val message = runCatching {
                    Gson().fromJson(response.errorBody()!!.string(), Map::class.java)["message"] as String
                }.getOrDefault(response.message())
                onError(message)
            }
        }

        override fun onFailure(call: Call<RazorPayOrderData>, t: Throwable) {
            // A failure whose throwable has no message reaches onError as an empty string.
            onError(t.message ?: "")
        }
    }
}
