package com.valmerix.viewmodels

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.valmerix.datamodels.MyActivityResponse
import com.valmerix.datamodels.Test
import com.valmerix.model.UserProfileAnalysisV2Response
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import retrofit2.await
import java.util.concurrent.CancellationException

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

    /**
     * The user's analysis over all courses and all time, kept as "UserProfile_Analysis_v2" for
     * offline use, then shared with the activity's fragments.
     */
    fun fetchAnalysis(activity: Activity) {
        val builder = CommonParams.Builder()
        builder.add(UserCacheManager(activity).getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add("0", "courseId")
        builder.add(0, "days")
        val params = CommonParams(builder)
        RestClient.getClient().getCourseStats(params.getMap())
            .enqueue(object : ResponseResolver<UserProfileAnalysisV2Response>(activity, "UserProfile_Analysis_v2", params.toString()) {
                override fun success(t: UserProfileAnalysisV2Response?) {
                    t ?: return
                    PreferenceManager.getDefaultSharedPreferences(activity).edit()
                        .putString("UserProfile_Analysis_v2", Gson().toJson(t)).apply()
                    analysisResponse.value = t
                    testAnalysisResponse.value = t
                }
            })
    }

    /** The page of the user's activity that the params ask for; a failed request leaves none. */
    suspend fun fetchMyActivity(params: Map<String, String>) {
        myActivityData.value = try {
            val call: retrofit2.Call<MyActivityResponse> = RestClient.getApiService().getMyActivity(params)
            call.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
