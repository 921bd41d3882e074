package com.valmerix.activity

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.valmerix.R
import com.valmerix.adapter.CourseAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.databinding.ExploreSearchBinding
import com.valmerix.datamodels.ExploreCategoryResponse
import com.valmerix.viewmodels.DiscussTabViewModel

/**
 * The search screen, opened from the Ask-AI answer's "attempt a test": the explore categories as
 * its popular exams (the device's copy is used for six hours, see LiveDataObserver mode 0).
 */
class SearchActivity : BaseActivity() {
    lateinit var sharedPreferences: SharedPreferences
    lateinit var binding: ExploreSearchBinding
    private lateinit var viewModel: DiscussTabViewModel
    /** The categories shown to explore; null until loaded. */
    var exploreCategories: ExploreCategoryResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ExploreSearchBinding.bind(layoutInflater.inflate(R.layout.explore_search, null, false))
        setContentView(binding.root)
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        viewModel = ViewModelProvider(this).get(DiscussTabViewModel::class.java)
        viewModel.exploreCategoryData.observe(this, LiveDataObserver(this, viewModel, 0))
        viewModel.exploreCategoryData.value = Gson().fromJson(
            sharedPreferences.getString("EXPLORESCREENCATEGORY_DATA", null), ExploreCategoryResponse::class.java
        )
    }

    fun showExploreCategories(result: ExploreCategoryResponse) {
        exploreCategories = result
        val list = binding.rvPopularExam as RecyclerView
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = CourseAdapter(this, ArrayList(result.categories.filter(CourseWithPositiveCountFilter)),
            object : ItemClickCallback {})
    }

    /** Fetches the categories into the view model's data, stamps the time of the call and shows them. */
    fun loadExploreCategories() {
        exploreCategories = null
        JoinNewCourseActivity.fetchExploreCategories(this, "search") {
            viewModel.exploreCategoryData.value = it
            showExploreCategories(it)
        }
    }
}
