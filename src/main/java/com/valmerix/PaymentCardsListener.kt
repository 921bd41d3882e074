package com.valmerix

/** Kept by PaymentCardsActivity for its card screen. */
class PaymentCardsListener(val activity: PaymentCardsActivity)
