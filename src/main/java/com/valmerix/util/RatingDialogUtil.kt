package com.valmerix.util

import android.app.Dialog
import android.content.SharedPreferences

/** The app-rating dialog's shared state: its preferences, how often it was rated, the dialog shown. */
object RatingDialogUtil {
    @JvmStatic
    lateinit var prefs: SharedPreferences

    @JvmStatic
    var rateCount: Long = 0

    @JvmStatic
    var dialog: Dialog? = null
}
