package com.valmerix.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.valmerix.asynctask.SplashScreenTask
import com.valmerix.databinding.SplashInviteBinding
import com.valmerix.util.UserCacheManager
import com.facebook.applinks.AppLinkData

/** The launcher: counts the launch, then SplashScreenTask opens the next screen. */
class SplashScreenActivity : BaseActivity() {
    var token: String? = null
    var sharedPreferences: SharedPreferences? = null
    var userCacheManager: UserCacheManager? = null
    /**
     * True once the splash has opened a screen (the next one, or a deferred link's): a later run
     * of SplashScreenTask opens none.
     */
    var handedOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(SplashInviteBinding.inflateSplash(layoutInflater).root)
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Every start is a launch; LanguageChangeListener steps the count back for its restart.
        val launchCount = sharedPreferences!!.getLong("launch_count", 0L) + 1L
        sharedPreferences!!.edit().putLong("launch_count", launchCount).apply()
        userCacheManager = UserCacheManager(this)
        token = userCacheManager!!.getToken()
        // The install's deferred app link (from an ad), if the ads SDK finds one, opens when it comes.
        AppLinkData.fetchDeferredAppLinkData(this, ActivityCallbackHandler(this, 0))
        SplashScreenTask(this).execute()
    }

    override fun startActivity(intent: Intent?) {
        handedOn = true
        super.startActivity(intent)
    }
}
