package com.valmerix.activity

import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.util.UserCacheManager

/** The user's saved questions and content. */
class MySavedListActivity : BaseActivity() {
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var userCacheManager: UserCacheManager? = null
    /** The signed-in user's cache, read for the token. */
    var sharedPreferencesC: UserCacheManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        userCacheManager = UserCacheManager(this)
        sharedPreferencesC = userCacheManager
    }

    fun prefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
}
