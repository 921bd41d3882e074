package com.valmerix.Course

import android.view.View
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.util.ShareUtils

/** The refer sheet's invite button (kind 11): shares the app with the user's referral code. */
class ReferShareClickListener(private val sheet: ReferEarnBottomSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        ShareUtils.shareApp(1, sheet.requireActivity(), sheet.firebaseAnalytics!!, "")
    }
}
