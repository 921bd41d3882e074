/*
 * Razorpay validation listener that can also act as a read/write property delegate. The
 * constructor used decides what `owner` and `value` hold. It may be a list of fragments, one of
 * two fragment kinds, or a payment activity paired with its options JSON. The validation callbacks
 * assume the activity-and-options form and switch that activity's layouts between processing and
 * error states.
 */
package com.valmerix.activity

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.valmerix.customViews.ProgressDialogHelper
import com.razorpay.ValidationListener
import org.json.JSONObject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PaymentValidationListener2 : ValidationListener, ReadWriteProperty<Any, Any?> {

    private var owner: Any? = null
    private var value: Any? = null

    val hostActivity: Activity?
        get() {
            // Any non-null value must be an androidx Fragment for this cast. Otherwise the getter
            // falls back to the platform Fragment stored in owner.
            val fragment = value as androidx.fragment.app.Fragment?
            if (fragment != null) {
                return fragment.activity
            }
            return (owner as android.app.Fragment?)?.activity
        }

    constructor(stepFragments: List<Fragment>) {
        owner = stepFragments
        value = stepFragments
    }

    constructor(fragment: androidx.fragment.app.Fragment) {
        value = fragment
    }

    constructor(fragment: android.app.Fragment) {
        owner = fragment
    }

    constructor(activity: SubscriptionPaymentActivity_Depricated, options: JSONObject) {
        owner = activity
        value = options
    }

    /**
     * The delegate methods share the same `value` field, so assigning through a delegated property
     * replaces the stored fragment or options.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        this.value = value
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Any? = value

    /**
     * Moves the screen to the error state: the loader, processing and option views are hidden,
     * while the error view and retry button are shown. Any exception during this UI work is
     * swallowed, so the message built from the response's "field" and "description" is always
     * passed on afterwards.
     */
    override fun onValidationError(errorResponse: Map<String, Any>) {
        val activity = owner as SubscriptionPaymentActivity_Depricated
        try {
            errorResponse.toString()
            activity.binding.loaderLayout.loader.visibility = View.GONE
            activity.binding.processingLayout.visibility = View.GONE
            (activity.binding.optionsLayout.container as RelativeLayout).visibility = View.GONE
            activity.binding.errorLayout.visibility = View.VISIBLE
            activity.binding.retryButton.visibility = View.VISIBLE
            activity.showTransactionMessage("Transaction Failed")
            // The progress dialog is dismissed only while the activity is alive and the dialog is
            // showing.
            if (!activity.isFinishing && !activity.isDestroyed && ProgressDialogHelper.isShowing()) {
                ProgressDialogHelper.dismiss()
            }
        } catch (_: Exception) {
        }
        androidx.appcompat.widget.N.m(
            StringBuilder("Validation failed: ").append(errorResponse["field"]).append(" "),
            errorResponse["description"],
            "com.example",
        )
    }

    override fun onValidationSuccess() {
        val activity = owner as SubscriptionPaymentActivity_Depricated
        // The progress dialog is shown before anything can fail. The catch below dismisses it
        // again on error.
        ProgressDialogHelper.show(activity)
        try {
            activity.binding.loaderLayout.loader.visibility = View.GONE
            (activity.binding.optionsLayout.container as RelativeLayout).visibility = View.GONE
            activity.binding.processingLayout.visibility = View.VISIBLE
            // Submits the options JSON that the activity constructor stored in value, with the
            // activity as the second argument.
            activity.razorpay.submit(value as JSONObject, activity)
        } catch (e: Exception) {
            // On failure the same error state as onValidationError is restored, and the exception
            // is logged.
            activity.binding.loaderLayout.loader.visibility = View.GONE
            activity.binding.processingLayout.visibility = View.GONE
            activity.binding.errorLayout.visibility = View.VISIBLE
            activity.binding.retryButton.visibility = View.VISIBLE
            if (!activity.isFinishing && !activity.isDestroyed && ProgressDialogHelper.isShowing()) {
                ProgressDialogHelper.dismiss()
            }
            Log.e("PaymentValidationListener2", e.message, e)
        }
    }
}
