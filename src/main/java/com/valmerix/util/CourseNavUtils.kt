package com.valmerix.util

import com.valmerix.constant.AppConstants
import java.util.Date

/** Helpers for moving between course screens and the dates they keep. */
object CourseNavUtils {

    /** Whether a yyyy-MM-dd date is today. */
    @JvmStatic
    fun isToday(date: String?): Boolean = AppConstants.dateFormat.format(Date()) == date
}
