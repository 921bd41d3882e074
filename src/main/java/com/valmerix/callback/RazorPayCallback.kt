/*
 * Declares five callbacks with no default bodies, so an implementer overrides all of them; the two
 * ready callbacks hand over the Razorpay instance with contact, transaction and order ids, and the
 * card one adds the amount, key and optional order data.
 */
package com.valmerix.callback

import com.razorpay.Razorpay
import com.valmerix.datamodels.RazorPayOrderData

/** The steps of a Razorpay payment that PayUtilUseCases runs. */
interface RazorPayCallback {
    fun onRazorPayReady(razorpay__: Razorpay, phone: String, email: String, txnId_: String, orderId_: String)

    fun onCardPaymentReady(razorpay__: Razorpay, amount_: String, raZorPayKey_: String, email_: String,
                           phone_: String, txnId_: String, orderId_: String, orderData: RazorPayOrderData?)

    fun onPaymentFlowStarted(transactionId: String, orderIdd: String, isNetbanking: Boolean)

    fun onPaymentError(i: Int, s: String)

    fun onPaymentSuccess(razorpayPaymentId: String)
}
