package com.valmerix.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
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

        @JvmStatic
        fun toSpannableString(text: String?): android.text.SpannableString = android.text.SpannableString(text ?: "")

        /** How a payment option is named to the backend: 1 card, 2 UPI, 3 GPay, 4 PhonePe. */
        @JvmStatic
        fun getPaymentThrough(option: Int): String = when (option) {
            1 -> "Card"
            2 -> "UPI"
            3 -> "GPay"
            4 -> "PhonePe"
            else -> "Other"
        }
    }
}
