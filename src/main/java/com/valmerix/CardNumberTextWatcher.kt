/*
 * Regroups the field's text after every edit. Only spaces are stripped, so any other characters
 * stay and are grouped too.
 */
package com.valmerix

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.valmerix.util.PaymentUtil

/** Shows a card number in groups of four digits, "4111 1111 1111 1111", as it is typed. */
class CardNumberTextWatcher(
    private val paymentUtil: PaymentUtil,
    private val activity: PaymentCardsActivity,
    private val editText: EditText,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // For example, "41111" becomes "4111 1". An empty field stays empty, so nothing is
        // rewritten.
        val grouped = s.toString().replace(" ", "").chunked(4).joinToString(" ")
        // Text that is already grouped is left alone, so this edit does not trigger another one.
        if (grouped != s.toString()) {
            // The replace below fires afterTextChanged again, so the watcher is detached around
            // it.
            editText.removeTextChangedListener(this)
            s.replace(0, s.length, grouped)
            editText.addTextChangedListener(this)
        }
    }
}
