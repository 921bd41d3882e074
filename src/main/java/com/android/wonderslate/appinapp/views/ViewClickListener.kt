package com.android.wonderslate.appinapp.views

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.util.CommonUtil

/**
 * A click of the plans screen's call/WhatsApp sheet: the sheet closes, and kind 2 ("Call us") opens
 * the dialer with the support number, kind 3 a WhatsApp chat with support.
 */
class ViewClickListener(private val kind: Int, private val owner: Any, private val sheet: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = owner as PlansPurchaseFragment
        (sheet as BottomSheetDialog).dismiss()
        if (kind == 2) fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+91 5550100000", null)))
        else CommonUtil.openWhatsAppNumber(fragment.requireContext(), "0000000000")
    }
}
