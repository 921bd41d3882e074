/*
 * Response handler for a rating call with an Int result. On success it writes the returned value
 * to the error-level log under the tag "successRating", and on failure it does nothing. The
 * progress flag, screen name and tags are only passed on to ResponseResolver.
 */
package com.valmerix.util

import android.app.Activity
import android.util.Log

import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class RatingCountResolver(activity: Activity, isProgressShown: Boolean, screenName: String, primaryTags: String) :
    ResponseResolver<Int?>(activity, isProgressShown, screenName, primaryTags) {
    override fun success(apiResponse: Int?) {
        Log.e("successRating", "success__$apiResponse")
    }

    override fun failure(error: APIError) {

    }
}
