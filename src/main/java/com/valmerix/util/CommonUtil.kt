package com.valmerix.util

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.text.TextUtils
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.activity.UnAttemptedTestActivity

/** The app's shared helpers: network and sign-in checks, preferences, sharing, messages. */
class CommonUtil {
    companion object {

        /** True when a connected network is there. */
        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            return manager?.activeNetworkInfo?.isConnected == true
        }

        @JvmStatic
        fun isOnline(context: Context?): Boolean = isNetworkAvailable(context)

        /** The name of the connected network's type ("WIFI", "MOBILE", ...), "NONE" offline. */
        @JvmStatic
        fun getNetworkType(context: Context): String {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = manager.activeNetworkInfo
            return if (info != null && info.isConnected) info.typeName else "NONE"
        }

        /**
         * True for a signed-in user. A guest is sent to sign-in (the phone verification screen)
         * and gets false.
         */
        @JvmStatic
        fun isLoggedIn(context: Context): Boolean {
            if (!TextUtils.isEmpty(UserCacheManager(context).getToken())) {
                return true
            }
            val signIn = Intent().setComponent(ComponentName(context, "com.valmerix.activity.PhoneVerifyActivity"))
            if (context !is Activity) {
                signIn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(signIn)
            return false
        }

        /** Keeps where a payment was started from, for the payment screen to report. */
        @JvmStatic
        fun setPaymentSource(context: Context, source: String) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("payment_source", source).apply()
        }

        /** Keeps and logs where a ValmeRix Money payment was started from. */
        @JvmStatic
        fun logEmoneySource(context: Context, source: String) {
            setPaymentSource(context, source)
            FirebaseAnalytics.getInstance(context).logEvent("emoney_source", null)
        }

        /** Keeps the chosen theme: dark_mode_yes, dark_mode_no or dark_mode_system. */
        @JvmStatic
        fun saveThemePreference(context: Context, mode: String) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("dark_mode_setting", mode).apply()
        }

        /** The theme kept by saveThemePreference, null when none was chosen. */
        @JvmStatic
        fun getDarkModeSetting(context: Context): String? =
            PreferenceManager.getDefaultSharedPreferences(context).getString("dark_mode_setting", null)

        /** Opens the user's unattempted tests for the category kept in prefs. */
        @JvmStatic
        fun openMyTests(activity: Activity, prefs: SharedPreferences) {
            val intent = Intent(activity, UnAttemptedTestActivity::class.java)
            intent.putExtra("catId", prefs.getString("catId", "0"))
            intent.putExtra("catName", prefs.getString("catName", ""))
            activity.startActivity(intent)
        }

        /** Shares the app's store link through the chooser. */
        @JvmStatic
        fun showShareAppBanner(activity: Activity) {
            val send = Intent(Intent.ACTION_SEND)
            send.type = "text/plain"
            send.putExtra(Intent.EXTRA_TEXT, "Learn with me on ValmeRix: https://play.google.com/store/apps/details?id=com.valmerix")
            activity.startActivity(Intent.createChooser(send, "Share using"))
        }

        @JvmStatic
        fun showMessage(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}
