package com.valmerix.home

import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.ResponseResolver

/** The backend's answer to the sidebar feedback: thanks and the sheet closes; errors are shown. */
class FeedbackCallback(
    private val activity: HomeActivity,
    private val sheet: BottomSheetDialog,
    params: String
) : ResponseResolver<ApiResponse>(activity, true, true, "SendFeedback", params) {
    override fun success(response: ApiResponse?) {
        activity.homeViewModel.firebaseAnalytics.logEvent("Feedback_Popup_Submitted", null)
        Toast.makeText(activity, response?.message ?: "Thanks for your feedback!", Toast.LENGTH_LONG).show()
        sheet.dismiss()
    }
}
