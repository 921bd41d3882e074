package com.valmerix.util

import android.app.Activity
import android.widget.Toast
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/** Answers a forum report: the backend's message, or the error's, as a toast. */
class ForumReportCallback(private val activity: Activity, params: String) :
    ResponseResolver<ApiResponse>(activity, true, "ReportForumPost", params) {
    override fun success(apiResponse: ApiResponse?) {
        Toast.makeText(activity, apiResponse?.message, Toast.LENGTH_SHORT).show()
    }

    override fun failure(error: APIError) {
        Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show()
    }
}
