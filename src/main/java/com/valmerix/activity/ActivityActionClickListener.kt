package com.valmerix.activity

import android.view.View
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

/** A click that acts on its target; kind 8 is the UPI help popup's close, which dismisses the popup. */
class ActivityActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        ((target as Ref.ObjectRef<*>).element as PopupWindow).dismiss()
    }
}
