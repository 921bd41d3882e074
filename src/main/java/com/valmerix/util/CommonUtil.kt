package com.valmerix.util

import android.text.SpannableString

/** The app's shared helpers. */
class CommonUtil {
    companion object {
        @JvmStatic
        fun toSpannableString(text: String?): SpannableString = SpannableString(text ?: "")
    }
}
