package com.valmerix

import com.valmerix.datamodels.TransactionStatusModel
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/** The backend's word on a payment made in a gateway's app: paid refreshes the user, else it failed. */
class TransactionDetailsCallback(
    private val activity: PaymentCardsActivity,
    private val transactionId: String?,
    params: String,
) : ResponseResolver<TransactionStatusModel>(activity, "getTransactionDetailsAfterPayment", params) {
    override fun success(status: TransactionStatusModel) {
        activity.dismissProgress()
        if (status.status == 1) PaymentCardsActivity.fetchUserInfo(activity, true, true)
        else activity.handleFailure("Transaction Failed")
    }

    override fun failure(error: APIError) {
        activity.dismissProgress()
        activity.handleFailure("Transaction Failed")
    }
}
