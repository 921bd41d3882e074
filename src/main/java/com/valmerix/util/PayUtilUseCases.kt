/*
 * Starts payments on several gateways for a screen. For Razorpay, the view model creates the
 * order; then either the callback gets a ready card flow, or a UPI payload is submitted here and
 * its outcome is forwarded. PayU and PhonePe open as activities for a result, and the screen must
 * pass results to handleActivityResult.
 */
package com.valmerix.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.compose.ui.node.h0
import androidx.fragment.app.FragmentManager
import com.payu.payuui.Activity.PayUBaseActivity
import com.razorpay.PaymentResultListener
import com.razorpay.PaymentResultWithDataListener
import com.razorpay.Razorpay
import com.valmerix.callback.RazorPayCallback
import com.valmerix.callback.TransactionCallback
import com.valmerix.viewmodels.SubscriptionViewModel
import org.json.JSONObject
import java.util.Locale

/**
 * Runs a payment through a gateway: the backend makes the order, the gateway's SDK takes the
 * money, and the screen (listener) hears how it went.
 */
class PayUtilUseCases(
    private val activity: Activity,
    private val viewModel: SubscriptionViewModel,
    private val listener: PaymentResultWithDataListener,
) {
    var fragmentManager: FragmentManager? = null
    /**
     * Set by startPhonePePayment and read in handleActivityResult; a later start replaces it.
     */
    private var phonePeCallback: h0? = null

    /** Option 1 is a card (its form is shown first); 2 UPI, 3 GPay and 4 PhonePe are paid by UPI. */
    fun startRazorPayPayment(params: Map<String, String>, option: Int, webView: WebView, currencyType: String?, callback: RazorPayCallback) {
        // A failed order request reaches the callback as error code 0 with the backend's message.
        viewModel.createRazorPayOrder(params, { order ->
            val razorpay = Razorpay(activity, webView, order.razorpayKey)
            val amount = order.amount.toString()
            // The card path stops here, and the callback submits the card form itself.
            if (option == 1) {
                callback.onCardPaymentReady(razorpay, amount, order.razorpayKey, order.email ?: "", order.phone ?: "",
                    order.transactionId, order.orderId, order)
                return@createRazorPayOrder
            }
            callback.onRazorPayReady(razorpay, order.phone ?: "", order.email ?: "", order.transactionId, order.orderId)
            val payload = JSONObject()
            // The screen's currency wins over the order's, with "inr" last; "usd" is sent as
            // "USD".
            payload.put("currency", (currencyType ?: order.currency ?: "inr").uppercase(Locale.ROOT))
            // The amount goes in the smallest unit: 499.99 × 100 is 49998.999…, which rounding
            // makes 49999, where truncating would lose one unit.
            payload.put("amount", Math.round(order.amount * 100).toInt())
            payload.put("contact", order.phone)
            payload.put("email", order.email)
            payload.put("order_id", order.orderId)
            payload.put("method", "upi")
            payload.put("_[flow]", "intent")
            // Options 3 and 4 name the UPI app to open; other options send no package, so any UPI
            // app can answer.
            if (option == 3) payload.put("upi_app_package_name", "com.google.android.apps.nbu.paisa.user")
            if (option == 4) payload.put("upi_app_package_name", "com.phonepe.app")
            // Called before submit, so the screen holds the attempt's ids before any result
            // returns.
            callback.onPaymentFlowStarted(order.transactionId, order.orderId, false)
            razorpay.submit(payload, object : PaymentResultListener {
                override fun onPaymentSuccess(razorpayPaymentId: String?) {
                    callback.onPaymentSuccess(razorpayPaymentId ?: "")
                }

                override fun onPaymentError(code: Int, response: String?) {
                    callback.onPaymentError(code, response ?: "")
                }
            })
        }, { message -> callback.onPaymentError(0, message) })
    }

    fun createPayUTransaction(params: Map<String, String>, option: Int, purchasedType: Int, actualAmount: Double,
                              amount: Double, bundleEndDate: String?, callback: TransactionCallback) {
        // On success only the new transaction id is passed on; a failure goes to the screen's
        // listener as code 0 with null data.
        viewModel.createPayUTransaction(params, { order -> callback.onTransactionCreated(order.transactionId) },
            { message -> listener.onPaymentError(0, message, null) })
    }

    /** Opens PayU's checkout; its answer comes back to the screen with request code 101. */
    fun startPayUPayment(params: Map<String, String>) {
        val intent = Intent(activity, PayUBaseActivity::class.java)
        params.forEach { (key, value) -> intent.putExtra(key, value) }
        activity.startActivityForResult(intent, PAYU_REQUEST_CODE)
    }

    /** Asks the PhonePe app to pay; its answer comes back with request code 4. */
    fun startPhonePePayment(params: Map<String, String>, callback: h0) {
        phonePeCallback = callback
        // The amount goes into the UPI link as given, in INR.
        val uri = Uri.parse("upi://pay?am=" + params["amount"] + "&cu=INR")
        activity.startActivityForResult(Intent(Intent.ACTION_VIEW, uri).setPackage("com.phonepe.app"), PHONEPE_REQUEST_CODE)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the PhonePe code is handled here: true for RESULT_OK, false for any other result,
        // such as a cancel.
        if (requestCode == PHONEPE_REQUEST_CODE) {
            phonePeCallback?.onResult(resultCode == Activity.RESULT_OK)
        }
    }

    companion object {
        const val PAYU_REQUEST_CODE = 101
        const val PHONEPE_REQUEST_CODE = 4
    }
}
