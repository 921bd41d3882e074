/*
 * Shows the saved-list layout and wires its practice-and-revise view to ActionClickListener mode
 * 1. Both cache fields end up holding the same UserCacheManager instance. prefs reads the default
 * preferences on each call.
 */
package com.valmerix.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.R
import com.valmerix.util.UserCacheManager

/** The user's saved questions and content, with the Practice & Revise sheet (ActionClickListener 1). */
class MySavedListActivity : BaseActivity() {
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var userCacheManager: UserCacheManager? = null
    /** The signed-in user's cache, read for the token. */
    var sharedPreferencesC: UserCacheManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        userCacheManager = UserCacheManager(this)
        // Aliased, not copied: both names refer to one cache object.
        sharedPreferencesC = userCacheManager
        setContentView(R.layout.activity_my_saved_list)
        // The not-null assertion throws if the layout has no practiceRevise view.
        findViewById<View>(R.id.practiceRevise)!!.setOnClickListener(ActionClickListener(this, 1))
    }

    /**
     * Resolved anew on each call, so it needs a live context.
     */
    fun prefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
}
