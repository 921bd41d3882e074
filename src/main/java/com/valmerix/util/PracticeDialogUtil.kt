package com.valmerix.util

import android.app.Dialog
import android.content.Context

/** The practice dialog shown on the video screen, and the context it was shown in. */
object PracticeDialogUtil {
    @JvmStatic
    var appContext: Context? = null
    @JvmStatic
    var dialog: Dialog? = null
}
