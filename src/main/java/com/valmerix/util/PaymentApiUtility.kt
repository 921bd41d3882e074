package com.valmerix.util

import android.app.Activity
import com.razorpay.PaymentResultListener
import com.razorpay.Razorpay

/**
 * A screen's Razorpay payment, as its validation handler (PaymentHandler) reads it: the payment's
 * outcome goes to the screen's own listener, and each attempt is tracked under the screen's event.
 */
class PaymentApiUtility(
    val activity: Activity,
    val razorpay: Razorpay,
    val statusTracker: StatusTracker,
    val eventName: String,
    val eventDetails: String,
    listener: PaymentResultListener,
) : PaymentResultListener by listener {

    /** Records whether a payment attempt went to the gateway. */
    fun interface StatusTracker {
        fun track(eventName: String, eventDetails: String, submitted: Boolean)
    }
}
