/*
 * Handles the backend's reply when a card payment from PaymentCardsActivity is completed. Both
 * paths close the progress first. Status 1 logs the purchase, records it as completed and reloads
 * the user info.
 */
package com.valmerix

import com.valmerix.datamodels.TransactionStatusModel
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.PaymentUtil

/** The backend's word on a Razorpay payment: paid refreshes the user, else it failed. */
class CompletePaymentCallback(
    private val activity: PaymentCardsActivity,
    params: String,
) : ResponseResolver<TransactionStatusModel>(activity, "razorPayCompletePaymentApi", params) {
    override fun success(status: TransactionStatusModel) {
        activity.dismissProgress()
        // Only status 1 counts as paid. 0 or any other value takes the failure path.
        if (status.status == 1) {
            activity.logPurchaseParams()
            activity.logPurchaseEvent()
            PaymentUtil(activity).onPaymentCompleted()
            PaymentCardsActivity.fetchUserInfo(activity, true, true)
        } else {
            activity.handleFailure("Transaction Failed")
        }
    }

    /**
     * A failed call is shown the same way as a refused payment.
     */
    override fun failure(error: APIError) {
        activity.dismissProgress()
        activity.handleFailure("Transaction Failed")
    }
}
