/*
 * Lets a user pick courses from a paged list and join them, with optional explore categories above
 * the list. onCreate reads the intent extras to choose whether categories come from a fresh fetch
 * or the device's stored copy, and whether the course list loads at all. Pages arrive through
 * loadCourses into courseList; the scroll listener asks for the next page at the bottom. proceed
 * sends selectedIds and a category taken from the first picked course, then saves the user and
 * replaces the task with home.
 */
package com.valmerix.activity

import android.content.Intent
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
import com.valmerix.datamodels.UserData
import com.valmerix.home.HomeActivity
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
 * CourseDataObserver) and the active courses, a page at a time (ResponseObserver). Proceed joins
 * the picked ones. The explore action's extras choose the sections shown, a fresh category fetch,
 * the request's source and whether the user's courses come picked.
 */
class JoinNewCourseActivity : BaseActivity() {
    lateinit var binding: ActivityJoinNewCourseBinding
    lateinit var sharedPreferences: SharedPreferences
    lateinit var adapter: CourseAdapter
    private lateinit var viewModel: DiscussTabViewModel
    private lateinit var userCacheManager: UserCacheManager
    /**
     * Shared with CourseAdapter, so courses added here appear in the list; pickJoinedCourses scans
     * it by index.
     */
    val courseList = ArrayList<Course>()
    /** The picked courses (ids and courses), how many are picked and how many may be. */
    val selectedIds = ArrayList<Int>()
    val selectedCourses = ArrayList<Course>()
    var selectedCount = 0
    /**
     * The picking cap, read by the code that handles row picks.
     */
    var maxSelection = 3
    var isLoading = false
    /**
     * Size of the full course list, used by the paging check; while it stays 0 the check fails and
     * only page 0 is ever requested.
     */
    var totalCount = 0
    var pageIndex = 0
    /** Set once a page comes back empty: no later page is asked for. */
    var lastPageLoaded = false
    var exploreCategories: ExploreCategoryResponse? = null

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
                // The next page is requested only when no request is in flight, no empty page has
                // been seen, fewer than totalCount courses are held, and the list cannot scroll
                // further down. Example: totalCount 25, 10 loaded, bottom reached, so pageIndex
                // goes from 0 to 1 and page 1 is fetched.
                if (!isLoading && !lastPageLoaded && courseList.size < totalCount && !recyclerView.canScrollVertically(1)) {
                    pageIndex++
                    loadCourses()
                }
            }
        })

        binding.proceedButton.setOnClickListener { proceed() }

        // The source only labels the category request or observer, telling the backend where the
        // screen was opened from.
        val source = if (intent.getBooleanExtra("isOpenedFromExplore", false)) "explore" else "join_course"
        // Three cases: categories hidden, with nothing fetched; a fresh fetch; or the stored JSON
        // handed to CourseDataObserver, which decides whether it is recent enough.
        if (!intent.getBooleanExtra("show_category_courses", true)) {
            binding.llCategories.visibility = View.GONE
        } else if (intent.getBooleanExtra("is_explore_api_call", false)) {
            fetchExploreCategories(source)
        } else {
            viewModel.exploreCategoryData.observe(this, CourseDataObserver(this, viewModel, source))
            // A missing stored string gives a null from Gson, so the observer receives null rather
            // than a response.
            viewModel.exploreCategoryData.value = Gson().fromJson(
                sharedPreferences.getString("EXPLORESCREENCATEGORY_DATA", null), ExploreCategoryResponse::class.java
            )
        }
        // show_all_courses defaults to true, so the list loads unless the caller turns it off.
        if (intent.getBooleanExtra("show_all_courses", true)) loadCourses() else binding.rvCourses.visibility = View.GONE
    }

    /**
     * The response is kept so proceed can look up the category name for the picked course's
     * bundle.
     */
    fun showExploreCategories(response: ExploreCategoryResponse) {
        exploreCategories = response
        binding.llCategories.removeAllViews()
        // Only categories that pass CourseWithPositiveCountFilter get a row, shown as "title
        // (count)", for example "Maths (12)".
        for (category in response.categories.filter(CourseWithPositiveCountFilter)) {
            val row = TextView(this)
            row.text = "${category.title} (${category.count})"
            binding.llCategories.addView(row)
        }
    }

    fun fetchExploreCategories(entryPoint: String) {
        // Delegates to the companion fetch, which stores the response before calling back here to
        // draw it.
        fetchExploreCategories(this, entryPoint) { showExploreCategories(it) }
    }

    private fun loadCourses() {
        // Set before the request, so scroll events at the bottom do not ask for the same page
        // again while it is loading.
        isLoading = true
        binding.layoutLoader.llLoader.visibility = View.VISIBLE
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.getToken(), "token")
        // pageIndex is the only paging input; the scroll listener raises it before each call.
        builder.add(pageIndex.toString(), "pageIndex")
        RestClient.getNewClient().getActiveCourses(CommonParams(builder).getMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterNext { response ->
                lastPageLoaded = response.courses.isEmpty()
                if (intent.getBooleanExtra("default_selection", false)) pickJoinedCourses()
            }
            .subscribe(ResponseObserver(this, 0))
    }

    /** Picks the listed courses that the user has joined, as a tap on each would. */
    private fun pickJoinedCourses() {
        // Joined ids come from the cached user; with no cached user or courses, nothing is picked.
        val joined = userCacheManager.getUserData()?.getCourses()?.map { it.getId() } ?: return
        for (i in courseList.indices) {
            // Rows already selected are skipped, because this pass runs over the whole list after
            // every page and should touch only rows not yet picked.
            if (!courseList[i].isSelected() && courseList[i].getCourseId() in joined) g0(this, 4).onItemClick(i, null)
        }
    }

    /**
     * Joins the picked courses; the first one's category becomes the user's (catId and catName),
     * and home opens with the user the backend answers.
     */
    fun proceed() {
        // The category is the first picked course's bundle id, as a string; with nothing picked,
        // both catId and catName are null.
        val catId = selectedCourses.firstOrNull()?.getBundleId()?.toString()
        // The name is found only if the categories have loaded and one has a matching id. Example:
        // bundle id 7 matches the category whose id is 7.
        val catName = exploreCategories?.categories?.find { it.getId().toString() == catId }?.getTitle()
        val builder = CommonParams.Builder()
        builder.add(userCacheManager.getToken(), "token")
        // Ids are joined with commas, for example [4, 9] becomes "4,9".
        builder.add(selectedIds.joinToString(","), "courseIds")
        builder.add(catId, "catId")
        builder.add(catName, "catName")
        val params = CommonParams(builder)
        RestClient.getApiService().joinCourses(params.getMap()).enqueue(
            object : ResponseResolver<UserData>(this, true, true, "joinCourses", params.toString()) {
                override fun success(user: UserData?) {
                    // These keys are written only after the join succeeds; LeaveCategoryActivity
                    // later reads "catId".
                    sharedPreferences.edit().putString("catId", catId).putString("catName", catName).apply()
                    userCacheManager.saveUserData(user)
                    startActivity(Intent(this@JoinNewCourseActivity, HomeActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    finish()
                }
            })
    }

    companion object {
        /** Fetches the explore categories for an entry point, keeps them on the device with the time of the call, and hands them on. */
        fun fetchExploreCategories(activity: android.app.Activity, entryPoint: String, loaded: (ExploreCategoryResponse) -> Unit) {
            val builder = CommonParams.Builder()
            builder.add(UserCacheManager(activity).getToken(), "token")
            builder.add(entryPoint, "source")
            val params = CommonParams(builder)
            RestClient.getApiService().getExploreCategories(params.getMap()).enqueue(
                object : ResponseResolver<ExploreCategoryResponse>(activity, "getExploreCategories", params.toString()) {
                    override fun success(response: ExploreCategoryResponse?) {
                        if (response == null) return
                        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                            .putString("EXPLORESCREENCATEGORY_DATA", Gson().toJson(response))
                            .putString("EXPLORESCREENCATEGORY_API_CALL_DATE",
                                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(Date()))
                            .apply()
                        loaded(response)
                    }
                })
        }
    }
}
