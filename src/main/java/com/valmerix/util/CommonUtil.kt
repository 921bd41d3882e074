package com.valmerix.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.valmerix.R
import com.valmerix.retrofit2.APIError
import com.google.firebase.analytics.FirebaseAnalytics
import java.security.MessageDigest

/**
 * The app's shared helpers, reached statically (`CommonUtil.x(...)`) and through its companion.
 */
class CommonUtil {
    companion object {

        /** Logs a failed request: its status and message, the error body, the request's name and params. */
        @JvmStatic
        fun logApiError(context: Context?, error: APIError, errorBody: String, apiName: String, params: String) {
            Log.e(apiName, error.statusCode.toString() + " " + error.message + " " + errorBody + " " + params)
        }

        /** Focuses the field and asks for the soft keyboard. */
        @JvmStatic
        fun showKeyboard(activity: Activity, editText: EditText) {
            editText.requestFocus()
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }

        /** Hides the soft keyboard shown for this view. */
        @JvmStatic
        fun hideKeyboard(activity: Activity, view: View) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Whether the device has a connected network. */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = cm.activeNetworkInfo
            return info != null && info.isConnected
        }

        /** HTML markup as styled text. */
        @JvmStatic
        fun fromHtml(html: String?): Spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)

        @JvmStatic
        fun getSpannedText(html: String?): Spanned = fromHtml(html)

        /** The text without the trailing whitespace (such as the newlines fromHtml leaves). */
        @JvmStatic
        fun trimSpanned(spanned: Spanned, length: Int): CharSequence {
            var end = length
            while (end > 0 && Character.isWhitespace(spanned[end - 1])) {
                end--
            }
            return spanned.subSequence(0, end)
        }

        @JvmStatic
        fun setStatusBarColor(activity: Activity) {
            activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.white)
        }

        /** Opens a WhatsApp chat with this number. */
        @JvmStatic
        fun openWhatsAppNumber(context: Context, number: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$number"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Sets the screen's status bar for the app's light screens. */
        @JvmStatic
        fun setupActivity(activity: Activity) {
            setStatusBarColor(activity)
        }

        @JvmStatic
        fun setupWindow(activity: Activity) {
            setStatusBarColor(activity)
        }

        /** The text shown while a screen loads. */
        @JvmStatic
        fun getLoadingText(context: Context): String = context.getString(R.string.loading)

        /**
         * The app's 11-character hash that an SMS must carry for the SMS retriever to hand it to
         * the app: SHA-256 of the package name and signing certificate, base64, cut to 11.
         */
        @JvmStatic
        fun getHashKey(context: Context): String {
            val signatures = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
            val certificate = signatures?.firstOrNull()?.toCharsString() ?: ""
            val digest = MessageDigest.getInstance("SHA-256")
                .digest((context.packageName + " " + certificate).toByteArray(Charsets.UTF_8))
            return Base64.encodeToString(digest.copyOf(9), Base64.NO_PADDING or Base64.NO_WRAP).substring(0, 11)
        }

        /** The text cut to max characters, with "..." where it was cut. */
        @JvmStatic
        fun truncate(max: Int, text: String?): String {
            if (text == null) return ""
            return if (text.length > max) text.substring(0, max) + "..." else text
        }

        @JvmStatic
        fun formatLevel(level: Int): String = level.toString()

        /** Logs the screen the user is on. */
        @JvmStatic
        fun logScreen(activity: Activity, screenName: String) {
            val params = Bundle()
            params.putString("screen_name", screenName)
            FirebaseAnalytics.getInstance(activity).logEvent("screen_view", params)
        }

        /** Logs where the user came from to the plans screen. */
        @JvmStatic
        fun trackSource(activity: Activity, source: String) {
            val params = Bundle()
            params.putString("source", source)
            FirebaseAnalytics.getInstance(activity).logEvent("Payment_source", params)
        }
        @JvmStatic
        fun toSpannableString(text: String?): android.text.SpannableString = android.text.SpannableString(text ?: "")
    }
}
