package com.valmerix.constant

import java.text.SimpleDateFormat

/** The streak dates under the names the analysis uses: both are AppConstants.dateFormat. */
object DateFormats {
    @JvmField
    val streakDateFormat: SimpleDateFormat = AppConstants.dateFormat

    @JvmField
    val dayFormat: SimpleDateFormat = AppConstants.dayDateFormat
}
