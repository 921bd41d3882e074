package com.valmerix.home

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.datamodels.UserData
import com.valmerix.util.UserCacheManager

/** What the home screen's actions share: analytics, the app's preferences and the user. */
class HomeViewModel(application: Context) {
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
    val defaultPreferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(application)
    val userCacheManager = UserCacheManager(application)

    /** The signed-in user, null for a guest. */
    val userData: UserData?
        get() = userCacheManager.getUserData()
}
