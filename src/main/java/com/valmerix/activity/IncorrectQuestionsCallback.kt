package com.valmerix.activity

import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.utilsk.ToastUtil

/** The answer to getAllIncorrectQuestions: the progress dialog closes, a failure is shown. */
class IncorrectQuestionsCallback(private val activity: MySavedListActivity, params: String) :
    ResponseResolver<ApiResponse?>(activity, true, "getAllIncorrectQuestions", params) {
    override fun success(response: ApiResponse?) {
    }

    override fun failure(error: APIError) {
        ToastUtil.show(activity, error.message ?: "")
    }
}
