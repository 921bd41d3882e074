package com.valmerix.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmerix.datamodels.Course

/** Lists the discuss tab's screens keep between visits: each is read from the cache by its key. */
class DiscussTabViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val responseLiveData = MutableLiveData<Any?>()
    @JvmField
    val exploreCategoryData = MutableLiveData<Any?>()

    /** Posts the courses cached under key (an empty list when none are cached). */
    fun fetchData(key: String) {
        val json = getApplication<Application>().getSharedPreferences(CACHE, 0).getString(key, null)
        val list: ArrayList<Course> = if (json == null) ArrayList()
        else Gson().fromJson(json, object : TypeToken<ArrayList<Course>>() {}.type)
        responseLiveData.value = list
    }

    companion object {
        const val CACHE = "com.valmerix.discuss_cache"
    }
}
