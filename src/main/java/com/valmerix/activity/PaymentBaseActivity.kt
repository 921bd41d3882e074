package com.valmerix.activity

/** The payment screen that the paywalls open with their extras. */
class PaymentBaseActivity : BaseActivity()
