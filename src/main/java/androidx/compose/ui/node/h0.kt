package androidx.compose.ui.node

import com.valmerix.PaymentCardsActivity

/** A payment app's answer; kind 3 hands it to a PaymentCardsActivity. */
class h0(private val target: Any, private val kind: Int) {
    fun onResult(paid: Boolean) {
        val activity = target as PaymentCardsActivity
        // A payment app's word is not proof: the backend says whether the money came.
        if (paid) activity.onPaymentResultOk(activity.transactionId)
        else activity.handleFailure("Transaction Failed")
    }
}
