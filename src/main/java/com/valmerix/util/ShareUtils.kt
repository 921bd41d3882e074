package com.valmerix.util

import android.app.Activity
import android.content.Intent
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics

/** Sharing the app. */
object ShareUtils {

    /**
     * Opens the share chooser with the app's store link. Kind 1 is the refer-and-earn share: it
     * carries the user's referral code (pref user_coupon_code). A non-empty text leads the message.
     */
    @JvmStatic
    fun shareApp(kind: Int, activity: Activity, firebaseAnalytics: FirebaseAnalytics, text: String) {
        firebaseAnalytics.logEvent("Share_app_$kind", null)
        val code = PreferenceManager.getDefaultSharedPreferences(activity).getString("user_coupon_code", null)
        val message = StringBuilder(text)
        if (kind == 1 && !code.isNullOrEmpty()) {
            message.append("Use my referral code ").append(code).append(" when you join ValmeRix. ")
        }
        message.append("https://play.google.com/store/apps/details?id=com.valmerix")
        val send = Intent(Intent.ACTION_SEND)
        send.type = "text/plain"
        send.putExtra(Intent.EXTRA_TEXT, message.toString())
        activity.startActivity(Intent.createChooser(send, "Share using"))
    }
}
