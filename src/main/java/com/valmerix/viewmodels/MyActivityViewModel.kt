package com.valmerix.viewmodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.valmerix.datamodels.MyActivityResponse
import com.valmerix.datamodels.Test
import com.valmerix.model.UserProfileAnalysisV2Response
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import retrofit2.await

/**
 * The user's activity as the backend last sent it, shared by the screens of one activity: the
 * analysis its host loads, and the test results fetched here (kept as "Test_AllResult" for
 * offline use).
 */
class MyActivityViewModel : ViewModel() {
    val myActivityData = MutableLiveData<MyActivityResponse?>()
    val analysisResponse = MutableLiveData<UserProfileAnalysisV2Response>()
    val testAnalysisResponse = MutableLiveData<UserProfileAnalysisV2Response>()
    val testAttempted = MutableLiveData<Boolean>()
    val testResults = MutableLiveData<ArrayList<Test>>()

    fun fetchTestResults(activity: Activity, params: Map<String, String>) {
        RestClient.getApiService().fetchTestResults(params)
            .enqueue(object : ResponseResolver<ArrayList<Test>>(activity, "Test_AllResult", params.toString()) {
                override fun success(t: ArrayList<Test>?) {
                    PreferenceManager.getDefaultSharedPreferences(activity).edit()
                        .putString("Test_AllResult", Gson().toJson(t)).apply()
                    testResults.value = t
                }
            })
    }

    /** The page of the user's activity that the params ask for; a failed request leaves none. */
    suspend fun fetchMyActivity(params: Map<String, String>) {
        myActivityData.value = try {
            val call: retrofit2.Call<MyActivityResponse> = RestClient.getApiService().getMyActivity(params)
            call.await()
        } catch (e: Exception) {
            null
        }
    }
}
