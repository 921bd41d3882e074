package com.valmerix.home

import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/** The backend took the user's feedback: the feedback sheet closes with its thanks. */
class FeedbackCallback(
    private val activity: HomeActivity,
    private val dialog: BottomSheetDialog,
    params: String,
) : ResponseResolver<ApiResponse>(activity, true, "sendFeedback", params) {
    override fun success(response: ApiResponse?) {
        if (dialog.isShowing) dialog.dismiss()
        Toast.makeText(activity, response?.message, Toast.LENGTH_SHORT).show()
    }

    override fun failure(error: APIError) {
        Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show()
    }
}
