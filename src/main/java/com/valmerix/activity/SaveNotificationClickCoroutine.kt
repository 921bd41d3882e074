/*
 * Reports a notification click to the server. saveNotificationClick copies the activity's token
 * and fields from its notificationData map into CommonParams, then enqueues an asynchronous
 * Retrofit call. SaveNotificationCallback does nothing on success. A non-success response and a
 * transport failure both go to CommonUtil.logApiError with the request params. The transport
 * failure uses code 900 and ResponseResolver's message.
 */
package com.valmerix.activity

import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveNotificationClickCoroutine(
    private val activity: NotificationHandlerActivity,
) {

    fun saveNotificationClick() {
        val builder = CommonParams.Builder()
        builder.add(activity.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        // The safe call and the elvis operator turn a null map or a missing key into an empty
        // string.
        builder.add(activity.notificationData?.get("NotificationTitle") ?: "", "title")
        builder.add(activity.notificationData?.get("NotificationDesc") ?: "", "description")
        builder.add(activity.notificationData?.get("url") ?: "", "url")
        builder.add(activity.notificationData?.get("UserImage") ?: "", "imageLink")
        builder.add(activity.notificationType, "notificationType")
        builder.add(activity.notificationData?.get("NotificationName") ?: "", "notificationTypeName")
        // Unlike the fields above, receivedDateTime has no fallback and is passed even when null.
        builder.add(activity.notificationData?.get("ReceivedDateTime"), "receivedDateTime")
        val params = CommonParams(builder)

        val title = activity.notificationData?.get("NotificationTitle")
        val paramsBody = params.toMap().toString()

        // enqueue does not block. The callback holds the activity and the params until the call
        // finishes.
        RestClient.getApiService().saveNotificationClick(params.toMap()).enqueue(
            SaveNotificationCallback(activity, params)
        )
    }

    class SaveNotificationCallback(
        private val activity: NotificationHandlerActivity,
        private val params: CommonParams,
    ) : Callback<com.valmerix.datamodels.ApiResponse> {

        override fun onResponse(
            call: Call<com.valmerix.datamodels.ApiResponse>,
            response: Response<com.valmerix.datamodels.ApiResponse>,
        ) {
            // Only non-success responses are logged. A successful body is never read.
            if (!response.isSuccessful) {
                CommonUtil.logApiError(
                    activity.context,
                    com.google.android.play.core.appupdate.d.I(response),
                    "SaveNotificationClick",
                    params.toString()
                )
            }
        }

        override fun onFailure(
            call: Call<com.valmerix.datamodels.ApiResponse>,
            t: Throwable,
        ) {
            CommonUtil.logApiError(
                activity.context,
                APIError(900, ResponseResolver.getErrorMessage(t)),
                "SaveNotificationClick",
                params.toString()
            )
        }
    }
}
