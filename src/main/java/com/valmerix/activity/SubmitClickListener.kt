/*
 * Handles the submit buttons of two dialogs, with actionType choosing how binding, owner and extra
 * are cast. Value 0 is a contact-us sheet for PlansPurchaseFragment, and any other value is a
 * feedback sheet for HomeActivity. Both paths reject trimmed-empty text with a Toast. The contact
 * path closes the sheet held in a Ref.ObjectRef and passes the text to the fragment. The feedback
 * path gathers device and network details, writes two telephony values into AppConstants, and
 * enqueues sendFeedback with FeedbackCallback.
 */
package com.valmerix.activity

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.valmerix.StringIds
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.DialogContactUsBinding
import com.valmerix.databinding.DialogMessageBinding
import com.valmerix.home.FeedbackCallback
import com.valmerix.home.HomeActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * The meaning of binding, owner and extra depends on actionType. A mismatched set fails with a
 * ClassCastException on the first click.
 */
class SubmitClickListener(
    @JvmField val binding: ViewBinding,
    @JvmField val owner: Any,
    @JvmField val extra: Any,
    @JvmField val actionType: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                // Contact-us dialog: submit the entered problem description
                val dialogContactUsBinding = binding as DialogContactUsBinding
                // The ObjectRef is a mutable holder, so element is read at click time and gives
                // the dialog stored there at that moment.
                val bottomSheetRef = owner as Ref.ObjectRef<BottomSheetDialog>
                val fragment = extra as PlansPurchaseFragment

                if (!TextUtils.isEmpty(dialogContactUsBinding.etMessage.text.toString().trim())) {
                    // Dismiss runs only if the sheet is showing. The query is sent either way.
                    if (bottomSheetRef.element.isShowing) {
                        bottomSheetRef.element.dismiss()
                        Log.e("ddddd","2149dismissed")

                    }
                    val otp = dialogContactUsBinding.etMessage.text.toString().trim()
                    fragment.sendContactUsQuery(otp,false)
                } else {
                    Toast.makeText(
                        fragment.requireActivity(),
                        "Please explain your problem",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            else -> {
                // Feedback dialog: send the feedback together with device details
                val b = binding as DialogMessageBinding
                val homeActivity = owner as HomeActivity
                val dialogRef = extra as BottomSheetDialog
                val txtFeedBack = b.etFeedback as EditText

                // Text made only of whitespace counts as empty and shows the prompt instead of
                // sending.
                if (txtFeedBack.text.toString().trim().isEmpty()) {
                    Toast.makeText(
                        homeActivity,
                        homeActivity.getString(StringIds.please_give_feedback),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    homeActivity.homeViewModel.firebaseAnalytics.logEvent("Feedback_Popup_Submit", null)

                    val tm =
                        homeActivity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val carrierName = tm.networkOperatorName
                    // These writes update shared AppConstants fields as a side effect of sending
                    // feedback.
                    AppConstants.simOperatorName = tm.simOperatorName
                    AppConstants.networkCountryIso = tm.networkCountryIso
                    val netWorkType = CommonUtil.getNetworkType(homeActivity)

                    // This builds one readable string, such as "Model: X Manufacturer: Y Brand: Z
                    // …". It carries a literal version label, while appVersion is sent separately
                    // as the number 510.
                    val deviceName = "Model: " + Build.MODEL +
                            " Manufacturer: " + Build.MANUFACTURER +
                            " Brand: " + Build.BRAND +
                            " App Version: 5.1.0_cat Android Version: " + Build.VERSION.RELEASE +
                            " CarrierName: " + carrierName +
                            " Mode: " + netWorkType

                    val builder = CommonParams.Builder()
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add("SIDEBAR_FEEDBACK", "screen_name")
                    // The token is null when userData is null.
                    builder.add(homeActivity.homeViewModel.userData?.token, "token")
                    builder.add(txtFeedBack.text.toString().trim(), "message")
                    builder.add(1, "rating")
                    builder.add(deviceName, "deviceInfo")
                    builder.add(510, "appVersion")
                    val params = CommonParams(builder)

                    // The call runs asynchronously. FeedbackCallback receives the activity, the
                    // dialog and the params string for handling the result.
                    RestClient.getApiService()
                        .sendFeedback(params.toMap())
                        .enqueue(FeedbackCallback(homeActivity, dialogRef, params.toString()))
                }
            }
        }
    }
}
