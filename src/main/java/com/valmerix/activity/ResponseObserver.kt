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

                // An empty later page leaves the adapter untouched. An empty first page refreshes
                // the adapter and shows the no-data layout.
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
                } else if (fragment.pageIndex == 0) {
                    fragment.adapter.items = fragment.courseList
                    fragment.adapter.notifyDataSetChanged()
                    fragment.binding.noDataLayout.llNoData.visibility = View.VISIBLE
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
     * For kind 0, a failed request clears isLoading, steps pageIndex back so the failed page is
     * asked for again, and hides the loaders so paging can resume.
     */
    override fun onError(e: Throwable) {
        if (kind == 0) {
            val fragment = target as JoinNewCourseActivity
            fragment.isLoading = false
            if (fragment.pageIndex > 0) fragment.pageIndex--
            fragment.binding.layoutLoader.llLoader.visibility = View.GONE
            fragment.binding.loadingView.visibility = View.GONE
            if (fragment.courseList.isEmpty()) {
                fragment.binding.noDataLayout.llNoData.visibility = View.VISIBLE
            }
        }
    }

    override fun onComplete() {
    }
}
