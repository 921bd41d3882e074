/*
 * Reacts once to cached explore-category data, either showing it or asking the activity to
 * refetch, depending on the age of a call time saved in the activity's shared preferences. A null
 * response, or a saved time six or more whole hours old, calls fetchExploreCategories with the
 * entry point.
 */
package com.valmerix.activity

import androidx.lifecycle.Observer
import com.valmerix.datamodels.ExploreCategoryResponse
import com.valmerix.viewmodels.DiscussTabViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class CourseDataObserver(
    private var activity: JoinNewCourseActivity,
    private var viewModel: DiscussTabViewModel,
    private var entryPoint: String
) :
    Observer<ExploreCategoryResponse?> {
    override fun onChanged(response: ExploreCategoryResponse?) {
        // Detaches every observer the activity holds on this LiveData first, so later emissions do
        // not run the check again.
        viewModel.exploreCategoryData.removeObservers(activity)
        if (response != null) {
            val storedDate =
                activity.sharedPreferences.getString("EXPLORESCREENCATEGORY_API_CALL_DATE", "").toString()

            if (storedDate.isEmpty()) {
                // If stored date is empty, pass data to method
                activity.showExploreCategories(response)
            } else {
                // Use the received data if the stored date is less than 6 hours old
                val currentDate = Date()
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
                val previousDate = sdf.parse(storedDate)
                val diff = currentDate.time - previousDate.time
                // toHours truncates: an age of 5 h 59 min counts as 5 and is shown, while 6 h 0
                // min counts as 6 and is refetched.
                val hoursDiff = TimeUnit.MILLISECONDS.toHours(diff)

                if (hoursDiff < 6) activity.showExploreCategories(response)
                else activity.fetchExploreCategories(entryPoint)
            }
        } else activity.fetchExploreCategories(entryPoint)
    }
}
