package com.valmerix.Course

import android.app.Activity
import android.view.View

/** Click listener shared by several screens; kind selects what a click does on activity. */
class ViewAllClickListener(val activity: Activity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            11 -> activity.onBackPressed()
            14 -> {
                val purchases = activity as com.valmerix.ui.activities.MyPurchasesActivityK
                // View all: every enrolled category shows, and the link goes.
                purchases.categoryAdapter!!.visibleCount = purchases.enrolledCategories.size
                purchases.categoryAdapter!!.notifyDataSetChanged()
                view.visibility = View.GONE
            }
        }
    }
}
