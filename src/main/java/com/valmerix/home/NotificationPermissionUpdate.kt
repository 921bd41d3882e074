/*
 * Sends the backend whether the user declined notifications, using the cached token, and on
 * success records NOTIF_PERMISSION_SENT in the default preferences. It takes any Activity, so
 * HomeActivity and HomeActivity_Depriicated share it.
 */
package com.valmerix.home

import android.app.Activity
import androidx.preference.PreferenceManager
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager

/** HomeActivity's notification permission call, also made by the older home screen, HomeActivity_Depriicated. */
object NotificationPermissionUpdate {
    /** Tells the backend that the user declined notifications (or not). */
    fun send(activity: Activity, declined: Boolean) {
        val token = UserCacheManager(activity).getToken()
        // A user with no token sends nothing, so the flag stays unset.
        if (token.isEmpty()) {
            return
        }
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(token, "token")
        builder.add(declined, "declined")
        val params = CommonParams(builder)
        // enqueue is asynchronous; the flag is written only when ResponseResolver reports success.
        RestClient.getApiService().updateNotificationPermission(params.toMap())
            .enqueue(object : ResponseResolver<ApiResponse>(activity, "UpdateNotificationPermission", params.toString()) {
                override fun success(t: ApiResponse?) {
                    PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("NOTIF_PERMISSION_SENT", true).apply()
                }
            })
    }
}
