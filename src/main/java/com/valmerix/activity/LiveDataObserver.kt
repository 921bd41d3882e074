/*
 * Observes a DiscussTabViewModel LiveData and acts once per use. In mode 0, the owning
 * SearchActivity's observers are removed on the first emission, and the emitted categories are
 * either shown or reloaded depending on how old the last API call is. In every other mode, the
 * fragment's course list is filled and this observer unregisters itself, but only after a
 * non-empty list arrives.
 */
package com.valmerix.activity

import androidx.lifecycle.Observer
import com.valmerix.datamodels.ExploreCategoryResponse
import com.valmerix.datamodels.Course
import com.valmerix.fragment.QuestionSearchResultFragment
import com.valmerix.viewmodels.DiscussTabViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Mode 0 expects a SearchActivity owner and an ExploreCategoryResponse. Any other mode expects a
 * QuestionSearchResultFragment and a list.
 */
class LiveDataObserver(val owner: Any, val viewModel: DiscussTabViewModel, val mode: Int) : Observer<Any?> {

        override fun onChanged(t: Any?) {
            when (mode) {
                0 -> {
                    val result = t as ExploreCategoryResponse?
                    viewModel.exploreCategoryData
                        .removeObservers(owner as SearchActivity)
                    if (result != null) {
                        val strCalledTimeStamp = owner.sharedPreferences.getString(
                            "EXPLORESCREENCATEGORY_API_CALL_DATE", ""
                        ).toString()
                        // A missing timestamp is treated as fresh, so the emitted result is shown
                        // directly.
                        if (strCalledTimeStamp.isNotEmpty()) {
                            // The stored stamp must use this exact pattern; otherwise parse throws
                            // a ParseException.
                            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
                            val calledDate = sdf.parse(strCalledTimeStamp)
                            val date = Date()
                            //in milliseconds
                            val diff = date.time - calledDate!!.time
                            // toHours truncates. Example: 5 h 59 min gives 5, so the result is
                            // shown; 6 h 0 min gives 6, so the categories are reloaded. A stamp in
                            // the future gives a negative difference and is shown.
                            val diffHours = TimeUnit.MILLISECONDS.toHours(diff)
                            if (diffHours < 6)
                                owner.showExploreCategories(result)
                            else {
                                owner.loadExploreCategories()
                            }
                        } else {
                            owner.showExploreCategories(result)
                        }
                    } else {
                        // A null emission triggers a fresh load instead of showing anything.
                        owner.loadExploreCategories()
                    }
                }

                else -> {
                    val response = t as ArrayList<*>?
                    if (response != null && response.size != 0) {
                        val fragment = owner as QuestionSearchResultFragment
                        fragment.enrolledCourseList.clear()
                        // The cast is unchecked, so elements are not verified as Course until they
                        // are used.
                        fragment.enrolledCourseList.addAll(response as ArrayList<Course>)
                        fragment.searchAdapter.notifyDataSetChanged()
                        // Removing this observer after the first non-empty list keeps later
                        // emissions from refilling the adapter.
                        viewModel.responseLiveData.removeObserver(this)
                    }
                }
            }
        }
    }
