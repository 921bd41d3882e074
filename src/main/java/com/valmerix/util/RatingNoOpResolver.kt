/*
 * Response handler built with the language and source constructor of ResponseResolver. Both
 * success and failure are empty, so any response or error is dropped.
 */
package com.valmerix.util

import android.app.Activity

import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class RatingNoOpResolver(activity: Activity, lang: String, source: String) :
    ResponseResolver<ApiResponse>(activity, lang, source) {
    override fun success(apiResponse: ApiResponse?) {
    }

    override fun failure(error: APIError) {

    }
}
