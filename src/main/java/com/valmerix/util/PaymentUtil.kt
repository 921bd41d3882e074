package com.valmerix.util

import android.app.Activity
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics

/** What the app keeps and logs about a payment's outcome. */
class PaymentUtil(private val activity: Activity) {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(activity)

    /** Keeps the last payment's status (1 paid, 0 not) and what it was for. */
    fun updatePaymentStatus(status: Int, title: String?) {
        preferences.edit().putInt("last_payment_status", status).putString("last_payment_title", title).apply()
    }

    fun logPaymentEvent(type: String, transactionId: String?) {
        val params = Bundle()
        params.putString("transaction_id", transactionId)
        FirebaseAnalytics.getInstance(activity).logEvent(type.replace(' ', '_'), params)
    }

    /** A payment went through: there is no failed payment left to retry. */
    fun onPaymentCompleted() {
        preferences.edit().putBoolean("failed_status", false).apply()
    }
}
