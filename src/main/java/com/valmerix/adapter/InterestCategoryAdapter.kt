package com.valmerix.adapter

import android.app.Activity
import android.content.SharedPreferences
import com.valmerix.datamodels.CategoryItem

/**
 * The categories of interest; its continue opens the picked category's courses, or the recommended
 * courses for "all" (Course.ActionClickListener 3). sourceType 0 takes the pick, any other the
 * category kept in the preferences.
 */
class InterestCategoryAdapter(
    val activity: Activity,
    val categories: ArrayList<CategoryItem>?,
    val preferences: SharedPreferences?,
    val saveCategories: Boolean,
    val sourceType: Int
) {
    var selectedCatName: String? = null
}
