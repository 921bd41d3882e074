package com.valmerix

import android.view.View

/** Focusing the card's expiry field opens the month picker. */
class CardFieldFocusListener(private val activity: PaymentCardsActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) com.valmerix.Course.FieldClickListener.showExpiryPicker(activity)
    }
}
