package com.valmerix.activity

import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.valmerix.datamodels.ExploreCategoryResponse

/** The search screen, opened from the Ask-AI answer's "attempt a test". */
class SearchActivity : BaseActivity() {
    lateinit var sharedPreferences: SharedPreferences
    /** The categories shown to explore; null until loaded. */
    var exploreCategories: ExploreCategoryResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
    }

    fun showExploreCategories(result: ExploreCategoryResponse) {
        exploreCategories = result
    }

    /** Drops the cached categories so that they load again. */
    fun loadExploreCategories() {
        exploreCategories = null
        sharedPreferences.edit().remove("EXPLORESCREENCATEGORY_API_CALL_DATE").apply()
    }
}
