/*
 * On each dismiss of the half-screen popup, logs a close event to Firebase Analytics, using the
 * bundle given at construction as its parameters; that bundle may be null.
 */
package com.valmerix.util

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class HalfScreenPopupCloseListener(private val activity: Activity, private val bundle: Bundle?) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        FirebaseAnalytics.getInstance(activity)
            .logEvent("Sub_halfScr_popup_2_close", bundle)
    }
}
