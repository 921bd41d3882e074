/*
 * Receives RxJava results for two screens, with kind choosing the handler. Kind 0 pages course
 * lists into JoinNewCourseActivity, which owns isLoading, pageIndex, totalCount and courseList.
 * The observer clears isLoading whenever a page arrives or fails, so the activity can ask for
 * more. Any other kind posts a MyActivityResponse into MyActivityViewModel. onSubscribe and
 * onComplete do nothing, so the Disposable is not kept.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.datamodels.CourseListResponse
import com.valmerix.datamodels.MyActivityResponse
import com.valmerix.viewmodels.MyActivityViewModel
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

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
                val activity = target as JoinNewCourseActivity
                activity.isLoading = false

                activity.binding.layoutLoader.llLoader.visibility = View.GONE
                activity.totalCount = coursesResponse.totalCount

                // Page 0 replaces the list while later pages append. For example, page 0 with 3
                // active courses out of 5 gives 3 items, and page 1 with 4 active courses then
                // gives 7.
                if (activity.pageIndex == 0) {
                    activity.courseList.clear()
                }
                activity.binding.loadingView.visibility = View.GONE
                activity.binding.noDataLayout.llNoData.visibility = View.GONE

                // An empty later page leaves the adapter untouched. An empty first page refreshes
                // the adapter and shows the no-data layout.
                if (coursesResponse.courses.size != 0) {
                    // Only active courses are listed
                    for (courseData in coursesResponse.courses) {
                        if (courseData.isActive) {
                            activity.courseList.add(courseData)
                        }
                    }
                    val adapter = activity.adapter
                    // The adapter gets the same list instance and a full refresh, not a range
                    // insert.
                    adapter.items = activity.courseList
                    adapter.notifyDataSetChanged()
                } else if (activity.pageIndex == 0) {
                    activity.adapter.items = activity.courseList
                    activity.adapter.notifyDataSetChanged()
                    activity.binding.noDataLayout.llNoData.visibility = View.VISIBLE
                }
            }

            else -> {
                val baseResponse = response as MyActivityResponse
                val vm = target as MyActivityViewModel
                // For any kind other than 0, the response replaces the view model's current value.
                vm.myActivityData.setValue(baseResponse)
            }
        }
    }

    /**
     * For kind 0, a failed request clears isLoading, steps pageIndex back so the failed page is
     * asked for again, and hides the loaders so paging can resume.
     */
    override fun onError(e: Throwable) {
        // Errors for other kinds are not handled, so the view model keeps its previous value.
        if (kind == 0) {
            val activity = target as JoinNewCourseActivity
            activity.isLoading = false
            if (activity.pageIndex > 0) activity.pageIndex--
            activity.binding.layoutLoader.llLoader.visibility = View.GONE
            activity.binding.loadingView.visibility = View.GONE
            // The no-data layout appears only if nothing was loaded before. A failed later page
            // keeps the earlier items on screen.
            if (activity.courseList.isEmpty()) {
                activity.binding.noDataLayout.llNoData.visibility = View.VISIBLE
            }
        }
    }

    override fun onComplete() {
    }
}
