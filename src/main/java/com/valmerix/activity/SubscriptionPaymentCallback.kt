package com.valmerix.activity

/** The older plans screen's payment answer; a retry starts the same plan's payment again. */
class SubscriptionPaymentCallback(@JvmField val owner: SubscriptionPaymentActivity_Depricated)
