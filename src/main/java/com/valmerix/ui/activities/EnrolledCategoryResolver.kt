/*
 * Handles the User_EnrolledCategory response for the purchases screen. On success it rebuilds the
 * activity's enrolledCategories list from the returned items, shows the section and sets how many
 * rows the category adapter shows. On failure or an empty list the section is hidden.
 */
package com.valmerix.ui.activities

import com.valmerix.Course.ViewAllClickListener
import com.valmerix.databinding.MyPurchasesBinding
import com.valmerix.datamodels.CategoryItem
import com.valmerix.model.UserEnrolledData
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class EnrolledCategoryResolver(
    val activity: MyPurchasesActivityK,
    s: String
) : ResponseResolver<List<UserEnrolledData?>>(activity, "User_EnrolledCategory", s) {

    /**
     * Visibility 8 is View.GONE, so a failed request hides the enrolled-categories section.
     */
    override fun failure(error: APIError) {
        (activity.requireBinding() as MyPurchasesBinding).llEnrolledCategories.setVisibility(8)
    }

    override fun success(list: List<UserEnrolledData?>?) {
        // A null list throws here, and a null element throws inside the loop below.
        list!!
        list.size
        if (list.size != 0) {
            (activity.requireBinding() as MyPurchasesBinding).llEnrolledCategories.setVisibility(0)
            // The list is cleared before refilling so a repeated response does not append
            // duplicates.
            activity.enrolledCategories.clear()
            list.forEachIndexed { index, userEnrolledData ->
                println("index = " + index + ", item = " + userEnrolledData + " ")
                val data = userEnrolledData!!
                val strC = data.getCategoryId()
                val strA = "" + data.getCourseCount()
                val strD = data.getCategoryName()
                val strB = data.getImage()
                activity.enrolledCategories.add(CategoryItem(strC, strA, strD, strB))
            }
            activity.enrolledCategories.size
            // With two or fewer categories all of them are shown and the view-all link is hidden;
            // with five, for example, the adapter shows only two and the link is made visible.
            if (activity.enrolledCategories.size <= 2) {
                (activity.requireBinding() as MyPurchasesBinding).tvViewAll.setVisibility(8)
                val categoryAdapter = activity.categoryAdapter
                categoryAdapter!!.visibleCount = activity.enrolledCategories.size
            } else {
                val categoryAdapter = activity.categoryAdapter
                categoryAdapter!!.visibleCount = 2
                (activity.requireBinding() as MyPurchasesBinding).tvViewAll.setVisibility(0)
            }
            (activity.requireBinding() as MyPurchasesBinding).tvViewAll.setOnClickListener(ViewAllClickListener(activity, 14))
            val categoryAdapter = activity.categoryAdapter
            categoryAdapter!!.isEnrolled = true
            categoryAdapter.notifyDataSetChanged()
            return
        }
        (activity.requireBinding() as MyPurchasesBinding).llEnrolledCategories.setVisibility(8)
    }
}
