package com.valmerix.adapter

import android.app.Activity
import android.widget.ArrayAdapter
import com.valmerix.LayoutIds

/** The course filter's titles, one of them picked (selectedPosition). */
class CourseFilterAdapter(activity: Activity?, titles: ArrayList<String>, val singleChoice: Boolean) :
    ArrayAdapter<String>(activity!!, LayoutIds.item_text_checked, titles) {
    var selectedPosition = 0
}
