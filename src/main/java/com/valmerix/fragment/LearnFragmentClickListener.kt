/*
 * Handles taps for three kinds of control on the learn screen, with the branch chosen by the
 * clickType fixed at construction. Type 0 only logs an analytics event, and type 1 logs and then
 * opens or collapses the "all you get" section. Every other value logs and opens
 * PaymentBaseActivity with category data read from default preferences. The fragment's
 * isFirstClick flag is state shared with this listener, which both reads and rewrites it on each
 * type 1 tap.
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.X
import com.valmerix.R
import com.valmerix.activity.PaymentBaseActivity

/**
 * clickType is only compared with 0 and 1, so any other number, negative ones included, takes the
 * purchase branch.
 */
class LearnFragmentClickListener(val fragment: LearnFragmentNew, val clickType: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(clickType) {
            0 -> fragment.getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_Watermark_Footer_click", null)

            1 -> {
                fragment.getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_all_you_get_package_btn_click", null)
                // When isFirstClick is true, this tap collapses the section and clears the flag;
                // otherwise it expands the section and sets the flag, so the flag alternates with
                // each tap.
                if(fragment.isFirstClick) {
                    fragment.isFirstClick = false
                    //Toggle close
                    X.c(fragment).allYouGetHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bulb_infinity, 0, R.drawable.ic_down_arrow_grey, 0)
                    X.c(fragment).allYouGetContent.visibility = View.GONE
                } else {
                    fragment.isFirstClick = true
                    X.c(fragment).allYouGetHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bulb_infinity, 0, R.drawable.ic_up_arrow_grey, 0)
                    X.c(fragment).allYouGetContent.visibility = View.VISIBLE
                    // On expand, the courses section is collapsed if it is showing; the check
                    // reads visibility through the view model's bindInfinityOption and throws if
                    // that is null.
                    if(fragment.getLearnViewModel().bindInfinityOption!!.includeCoursesContent.visibility == View.VISIBLE) {
                        X.c(fragment).includeCoursesHeader.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_include_courses_infinity, 0, R.drawable.ic_down_arrow_grey, 0)
                        X.c(fragment).includeCoursesContent.visibility = View.GONE
                    }
                }
            }
            else -> {
                fragment.getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_float_buynow_click", null)
                val bundle = Bundle()
                // A missing catId or catName key falls back to "0", while courseId is always "0"
                // on this path.
                val catId: String? =
                    fragment.getLearnViewModel().getDefaultPreferences().getString("catId", "0")
                val catName: String? =
                    fragment.getLearnViewModel().getDefaultPreferences().getString("catName", "0")
                bundle.putString("catId", catId)
                bundle.putString("catName", catName)
                bundle.putString("courseId", "0")
                bundle.putString("inviteCode", "LEARNOVA200")
                // requireActivity throws if the fragment is no longer attached when the tap
                // arrives.
                val toBuy = Intent(fragment.requireActivity(), PaymentBaseActivity::class.java)
                toBuy.putExtras(bundle)
                fragment.startActivity(toBuy)
            }
        }
    }
}
