package com.valmerix.util

import android.app.Activity
import android.util.Log

import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class RatingSubmitResolver(activity: Activity, screenName: String, primaryTags: String) :
    ResponseResolver<ApiResponse>(activity, screenName, primaryTags) {
    /**
     * Only logs the server message. A null response logs a null message.
     */
    override fun success(apiResponse: ApiResponse?) {
        Log.e("successRating", "success__${apiResponse?.message}")
    }

    /**
     * Errors produce no log and no UI feedback.
     */
    override fun failure(error: APIError) {

    }
}
