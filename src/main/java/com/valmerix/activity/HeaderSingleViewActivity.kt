package com.valmerix.activity

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The learn tab's single-header screen (a course's docs and videos, or its tests): its back closes
 * it (ClickDispatcher 4) and its view-plan opens the plans for its course (CourseScreenClickListener 3).
 */
class HeaderSingleViewActivity : BaseActivity() {
    var firebaseAnalytics: FirebaseAnalytics? = null
    var catId: String? = null
    var catName: String? = null
    var bundleId = 0
    var courseId: String? = null
}
