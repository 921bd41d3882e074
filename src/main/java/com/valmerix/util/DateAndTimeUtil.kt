package com.valmerix.util

import java.text.SimpleDateFormat
import java.util.Locale

/** Dates as the screens show them. */
object DateAndTimeUtil {

    /** A yyyy-MM-dd date (time after it ignored) as "1 Jun 2025"; other text is returned as it is. */
    @JvmStatic
    fun formatDate(date: String?): String {
        if (date == null || date.length < 10) {
            return date ?: ""
        }
        return try {
            val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.substring(0, 10))
            SimpleDateFormat("d MMM yyyy", Locale.US).format(parsed!!)
        } catch (e: Exception) {
            date
        }
    }
}
