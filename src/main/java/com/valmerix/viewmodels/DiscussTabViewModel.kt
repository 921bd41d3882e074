package com.valmerix.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.ExploreCategoryResponse
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.UserAnalyticsCount
import com.valmerix.model.UserProfileAnalysisV2Response

/**
 * Holds the explore screen's categories (the copy kept on the device, then the backend's), and
 * answers kept from earlier requests (in the default preferences, under the request's name) for
 * offline use.
 */
class DiscussTabViewModel(application: Application) : AndroidViewModel(application) {
    val exploreCategoryData = MutableLiveData<ExploreCategoryResponse?>()
    val cachedAnalysis = MutableLiveData<UserProfileAnalysisV2Response>()
    val cachedTestResults = MutableLiveData<ArrayList<Test>>()
    val cachedAnalyticCount = MutableLiveData<UserAnalyticsCount>()
    @JvmField
    val responseLiveData = MutableLiveData<Any?>()

    /** Posts the kept answer of this request, if there is one, to its live data. */
    fun loadCachedResponse(name: String) {
        val json = PreferenceManager.getDefaultSharedPreferences(getApplication()).getString(name, "")
        if (json.isNullOrEmpty()) {
            return
        }
        when (name) {
            "UserProfile_Analysis_v2" -> cachedAnalysis.value = Gson().fromJson(json, UserProfileAnalysisV2Response::class.java)
            "Test_AllResult" -> cachedTestResults.value = Gson().fromJson(json, object : TypeToken<ArrayList<Test>>() {}.type)
            "GetUserAnalyticsCounts" -> cachedAnalyticCount.value = Gson().fromJson(json, UserAnalyticsCount::class.java)
        }
    }

    /** Posts the courses kept under this name (e.g. "enrolled_courses"), an empty list when none are kept. */
    fun fetchData(name: String) {
        val json = PreferenceManager.getDefaultSharedPreferences(getApplication()).getString(name, "")
        responseLiveData.value = if (json.isNullOrEmpty()) ArrayList<Course>()
        else Gson().fromJson<ArrayList<Course>>(json, object : TypeToken<ArrayList<Course>>() {}.type)
    }
}
