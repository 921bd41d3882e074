package com.valmerix.ui.activities

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.activity.BaseActivity

/** The user's purchases. */
class MyPurchasesActivityK : BaseActivity() {
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /** The failed purchase that "retry" pays again. */
    var categoryId: String? = null
    var categoryName: String? = null
    var bundleId: String? = null
    var courseId: String? = null
    /** When the last accepted tap on a purchase came, and how many were accepted. */
    var lastClickTime = 0L
    var clickCount = 0
    var selectedPosition = 0
    var selectedPurchasesData: Any? = null
    /** The category whose bundles are listed, and those bundles. */
    var catId: String? = null
    var catName: String? = null
    val bundleList = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    /** Selects the purchase at this position for its details. */
    fun openPurchaseDetail(position: Int, data: Any?) {
        selectedPosition = position
        selectedPurchasesData = data
    }
}
