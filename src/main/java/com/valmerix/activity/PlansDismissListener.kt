/*
 * When the dialog closes, refreshes the fragment's price; if updatePrice throws, the pay-now
 * button falls back to payNowtext. isDialogShown is cleared either way.
 */
package com.valmerix.activity

import android.content.DialogInterface
import android.util.Log
import com.valmerix.util.CommonUtil

class PlansDismissListener(private var jj: PlansPurchaseFragment) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        try {
            jj.updatePrice(true)
        } catch (e: Exception) {
            Log.e("helloPrice66", "hello")
            jj.requireBinding().tvPayNow.text = (CommonUtil.Companion.toSpannableString(jj.payNowtext))
        }

        jj.isDialogShown = false
    }
}
