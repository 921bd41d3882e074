package com.valmerix.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.valmerix.util.UserCacheManager
import kotlinx.coroutines.launch

/**
 * Opened by a tapped notification: saves the click, then stores and opens the notification's
 * link (the launcher when it has none) and closes.
 */
class NotificationHandlerActivity : BaseActivity() {
    val context: Context
        get() = this
    var token: String? = null
    lateinit var userCacheManager: UserCacheManager

    /** The notification's extras by name (NotificationTitle, NotificationDesc, url, ...). */
    var notificationData: Map<String, String?>? = null
    var notificationType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userCacheManager = UserCacheManager(this)
        token = userCacheManager.getToken()
        val extras = intent.extras
        notificationData = extras?.keySet()?.associateWith { extras.get(it)?.toString() }
        notificationType = extras?.getString("notificationType")
        SaveNotificationClickCoroutine(this).saveNotificationClick()
        val link = notificationData?.get("url")
        if (TextUtils.isEmpty(link)) {
            startActivity(Intent(this, SplashScreenActivity::class.java))
            finish()
        } else {
            lifecycleScope.launch {
                SaveAppLinkCoroutine(this@NotificationHandlerActivity, link!!)
                finish()
            }
        }
    }
}
