/*
 * Builds a card payment request from the card form and the activity's order data. It then passes
 * that request to the activity's payment client for validation, together with a PaymentHandler
 * that holds the same payload.
 */
package com.valmerix.Course

import android.view.View
import com.payu.gpay.intent.PaymentHandler
import com.valmerix.PaymentCardsActivity
import org.json.JSONObject
import java.util.Locale

/** A button of a payment screen; kind 1 pays with the card typed into PaymentCardsActivity's form. */
class ButtonClickListener(private val activity: PaymentCardsActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val form = activity.bindingIt.llCardRazorPay
        // The expiry is expected as MM/YY from the picker, so "08/29" gives month "08" and year
        // "29". A missing part is sent as an empty string.
        val expiry = form.editTextExpiry.text.toString().split("/")
        val payload = JSONObject()
        // The currency is upper-cased, e.g. "usd" becomes "USD". Without a currency, "INR" is
        // sent.
        payload.put("currency", (activity.currencyType ?: "inr").uppercase(Locale.ROOT))
        // The amount is sent in the smallest unit: "499.5" becomes 49950. A missing amount sends
        // 0, and non-numeric text throws NumberFormatException.
        payload.put("amount", Math.round((activity.razorpayAmount ?: "0").toDouble() * 100).toInt())
        payload.put("contact", activity.payerPhone)
        payload.put("email", activity.payerEmail)
        payload.put("order_id", activity.orderId)
        payload.put("method", "card")
        payload.put("card[name]", form.editTextCardName.text.toString())
        // The spaces that CardNumberTextWatcher inserts are removed here.
        payload.put("card[number]", form.editTextCardNumber.text.toString().replace(" ", ""))
        payload.put("card[expiry_month]", expiry.getOrElse(0) { "" })
        payload.put("card[expiry_year]", expiry.getOrElse(1) { "" })
        payload.put("card[cvv]", form.editTextCvv.text.toString())
        // Throws NullPointerException if the activity's payment client has not been set.
        activity.razorpay!!.validateFields(payload, PaymentHandler(4, activity, payload))
    }
}
