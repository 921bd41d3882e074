package com.valmerix.util

import android.app.Activity
import com.valmerix.databinding.DialogFeedbackNewBinding

/** The feedback dialog's options. */
object FeedbackUtils {
    /** A tap on the rating option: handled as the dialog's rating taps are (androidx.profileinstaller.b). */
    @JvmStatic
    fun onFeedbackOption(rating: Int, activity: Activity, binding: DialogFeedbackNewBinding) {
        androidx.profileinstaller.b(rating, activity, binding).run()
    }
}
