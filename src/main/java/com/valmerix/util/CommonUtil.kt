package com.valmerix.util

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.text.Html
import android.text.Spanned
import android.util.Log
import com.valmerix.R
import com.valmerix.retrofit2.APIError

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

        /** Screens of the app are laid out for portrait. */
        @JvmStatic
        fun setupActivity(activity: Activity) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        @JvmStatic
        fun prepareActivity(activity: Activity) = setupActivity(activity)

        /** Stores a flag in the app's preferences file, where the screens read it back. */
        @JvmStatic
        fun putBooleanPreference(context: Context, key: String, value: Boolean) {
            context.getSharedPreferences("ValmerixPreferences", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
        }

        /** HTML markup as styled text. */
        @JvmStatic
        fun fromHtml(html: String?): Spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)

        /** The text a list shows while it loads. */
        @JvmStatic
        fun getLoadingText(context: Context?): String = context?.getString(R.string.loading) ?: ""

        @JvmStatic
        fun getLoadingMessage(context: Context?): String = getLoadingText(context)
    }
}
