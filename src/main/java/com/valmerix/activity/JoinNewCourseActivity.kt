package com.valmerix.activity

import android.content.SharedPreferences
import androidx.compose.animation.core.g0
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.valmerix.adapter.CourseAdapter
import com.valmerix.databinding.ActivityJoinNewCourseBinding
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.ExploreCategoryResponse
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.DiscussTabViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Where a user picks courses: the explore categories (the device's copy is used for six hours, see
 * CourseDataObserver) and the active courses, a page at a time (ResponseObserver).
 */
class JoinNewCourseActivity : BaseActivity() {
    lateinit var binding: ActivityJoinNewCourseBinding
    lateinit var sharedPreferences: SharedPreferences
    lateinit var adapter: CourseAdapter
    private lateinit var viewModel: DiscussTabViewModel
    private lateinit var userCacheManager: UserCacheManager
    val courseList = ArrayList<Course>()
    /** The picked courses (ids and courses), how many are picked and how many may be. */
    val selectedIds = ArrayList<Int>()
    val selectedCourses = ArrayList<Course>()
    var selectedCount = 0
    var maxSelection = 3
    var isLoading = false
    var totalCount = 0
    var pageIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJoinNewCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        userCacheManager = UserCacheManager(this)
        viewModel = ViewModelProvider(this).get(DiscussTabViewModel::class.java)

        adapter = CourseAdapter(this, courseList, g0(this, 4))
        binding.rvCourses.layoutManager = LinearLayoutManager(this)
        binding.rvCourses.adapter = adapter
        binding.rvCourses.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!isLoading && courseList.size < totalCount && !recyclerView.canScrollVertically(1)) {
                    pageIndex++
                    loadCourses()
                }
            }
        })

        viewModel.exploreCategoryData.observe(this, CourseDataObserver(this, viewModel, "join_course"))
        viewModel.exploreCategoryData.value = Gson().fromJson(
            sharedPreferences.getString("EXPLORESCREENCATEGORY_DATA", null), ExploreCategoryResponse::class.java
        )
        loadCourses()
    }

    fun showExploreCategories(response: ExploreCategoryResponse) {
        binding.llCategories.removeAllViews()
        for (category in response.categories.filter(CourseWithPositiveCountFilter)) {
            val row = TextView(this)
            row.text = "${category.title} (${category.count})"
            binding.llCategories.addView(row)
        }
    }

    fun fetchExploreCategories(entryPoint: String) {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.getToken(), "token")
        builder.add(entryPoint, "source")
        val params = CommonParams(builder)
        RestClient.getApiService().getExploreCategories(params.getMap()).enqueue(
            object : ResponseResolver<ExploreCategoryResponse>(this, "getExploreCategories", params.toString()) {
                override fun success(response: ExploreCategoryResponse?) {
                    if (response == null) return
                    sharedPreferences.edit()
                        .putString("EXPLORESCREENCATEGORY_DATA", Gson().toJson(response))
                        .putString("EXPLORESCREENCATEGORY_API_CALL_DATE",
                            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(Date()))
                        .apply()
                    showExploreCategories(response)
                }
            })
    }

    private fun loadCourses() {
        isLoading = true
        binding.layoutLoader.llLoader.visibility = View.VISIBLE
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.getToken(), "token")
        builder.add(pageIndex.toString(), "pageIndex")
        RestClient.getNewClient().getActiveCourses(CommonParams(builder).getMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResponseObserver(this, 0))
    }
}
