package com.valmerix.Course

import android.app.DatePickerDialog
import android.view.View
import com.valmerix.PaymentCardsActivity
import java.util.Calendar
import java.util.Locale

/** A click on a form field; kind 2 is the card's expiry, which opens the month picker. */
class FieldClickListener(private val activity: PaymentCardsActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        showExpiryPicker(activity)
    }

    companion object {
        /** Picks the card's expiry and writes it as "MM/YY", e.g. "08/29". */
        @JvmStatic
        fun showExpiryPicker(activity: PaymentCardsActivity) {
            val now = Calendar.getInstance()
            DatePickerDialog(activity, { _, year, month, _ ->
                activity.bindingIt.llCardRazorPay.editTextExpiry.setText(
                    String.format(Locale.ROOT, "%02d/%02d", month + 1, year % 100))
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1).show()
        }
    }
}
