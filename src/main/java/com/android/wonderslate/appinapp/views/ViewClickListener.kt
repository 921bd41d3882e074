package com.android.wonderslate.appinapp.views

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.util.CommonUtil

/**
 * A click of the plans screen's call/WhatsApp sheet (kind 3, its one caller): the sheet closes and a
 * WhatsApp chat with the support number opens.
 */
class ViewClickListener(private val kind: Int, private val owner: Any, private val sheet: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = owner as PlansPurchaseFragment
        (sheet as BottomSheetDialog).dismiss()
        CommonUtil.openWhatsAppNumber(fragment.requireContext(), "0000000000")
    }
}
