package com.valmerix.activity

import android.view.View
import com.valmerix.datamodels.CourseListResponse
import com.valmerix.datamodels.MyActivityResponse
import com.valmerix.viewmodels.MyActivityViewModel
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * kind 0 expects a JoinNewCourseActivity target and a CourseListResponse. Any other kind expects a
 * MyActivityViewModel and a MyActivityResponse.
 */
class ResponseObserver(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(response: Any) {
        when (kind) {
            0 -> {
                val coursesResponse = response as CourseListResponse
                Gson().toJson(coursesResponse)
                val fragment = target as JoinNewCourseActivity
                fragment.isLoading = false

                fragment.binding.layoutLoader.llLoader.visibility = View.GONE
                fragment.totalCount = coursesResponse.totalCount

                // Only page 0 clears the list. Later pages are appended to what is already there.
                if (fragment.pageIndex == 0) {
                    fragment.courseList.clear()
                }
                fragment.binding.loadingView.visibility = View.GONE
                fragment.binding.noDataLayout.llNoData.visibility = View.GONE

                // An empty page leaves the adapter untouched, and the no-data layout still stays
                // hidden.
                if (coursesResponse.courses.size != 0) {
                    // Only active courses are listed
                    for (courseData in coursesResponse.courses) {
                        // Inactive courses are skipped, so courseList can hold fewer items than
                        // totalCount reports.
                        if (courseData.isActive) {
                            fragment.courseList.add(courseData)
                        }
                    }
                    val adapter = fragment.adapter
                    adapter.items = fragment.courseList
                    adapter.notifyDataSetChanged()
                }
            }

            else -> {
                val baseResponse = response as MyActivityResponse
                val vm = target as MyActivityViewModel
                vm.myActivityData.setValue(baseResponse)
            }
        }
    }

    /**
     * onError is empty, so a failed request leaves isLoading and the loader in their previous
     * state.
     */
    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
