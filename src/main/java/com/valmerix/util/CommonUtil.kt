package com.valmerix.util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.text.Html
import android.text.Spanned
import androidx.appcompat.app.AlertDialog

/** The app's shared helpers; Java reaches them through CommonUtil.Companion. */
class CommonUtil {
    companion object {
        /** HTML as styled text. */
        @JvmStatic
        fun fromHtml(html: String?): Spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)

        /** The first length characters of text, less the blank lines and spaces that end them. */
        @JvmStatic
        fun trimSpanned(text: Spanned, length: Int): CharSequence {
            var end = minOf(length, text.length)
            while (end > 0 && Character.isWhitespace(text[end - 1])) end--
            return text.subSequence(0, end)
        }

        /** Whether text is a number, such as "12", "-3" or "2.5". */
        @JvmStatic
        fun isNumeric(text: String?): Boolean = text?.trim()?.toDoubleOrNull() != null

        /** The label of a question's difficulty level: 1 easy, 2 medium, 3 hard. */
        @JvmStatic
        fun getDifficultyLevelText(level: Int): String = when (level) {
            1 -> "Easy"
            2 -> "Medium"
            3 -> "Hard"
            else -> "Level $level"
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            return manager?.activeNetworkInfo?.isConnected == true
        }

        /** Shows the whole of a text given as HTML, such as a question, in a dialog. */
        @JvmStatic
        fun showFullContent(activity: Activity, html: String?) {
            AlertDialog.Builder(activity).setMessage(fromHtml(html)).setPositiveButton(android.R.string.ok, null).show()
        }

        /** Whether the signed-in user is a subscriber. */
        @JvmStatic
        fun isSubscribed(context: Context): Boolean = UserCacheManager(context).isSubscribed()
    }
}
