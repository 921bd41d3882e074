package com.valmerix.util

import android.content.Context
import android.util.Log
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
    }
}
