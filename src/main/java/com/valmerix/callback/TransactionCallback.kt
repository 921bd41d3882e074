package com.valmerix.callback

/** The backend has made a transaction for a PayU payment. */
interface TransactionCallback {
    fun onTransactionCreated(transactionId: String)
}
