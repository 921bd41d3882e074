package com.valmerix.sdkSingletonClasses

import android.content.Context
import com.truecaller.android.sdk.oAuth.TcSdk

/** The one Truecaller SDK of the app. */
object TcSdkProvider {
    @JvmStatic
    fun getInstance(context: Context): TcSdk = TcSdk.getInstance()
}
