package com.valmerix.activity

import android.widget.PopupWindow
import com.valmerix.databinding.ActivityUnAttemptedTestBinding
import com.google.firebase.analytics.FirebaseAnalytics

/** The tests the user has not attempted yet. */
class UnAttemptedTestActivity : BaseActivity() {
    var firebaseAnalytics: FirebaseAnalytics? = null
    lateinit var binding: ActivityUnAttemptedTestBinding
    /** The chapter list's popup; picking a chapter closes it. */
    lateinit var chaptersPopup: PopupWindow
    var selectedChapter = 0
}
