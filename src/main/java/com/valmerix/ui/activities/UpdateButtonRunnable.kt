/*
 * Runnable whose private mode is fixed by the public constructor used: the edit-profile
 * constructor sets mode 0 and the Bank one sets mode 1. In mode 0 a true flag resets the update
 * button's text and colour and hides it, while false does nothing. Mode 1 passes the target and
 * flag to Bank.S.
 */
package com.valmerix.ui.activities

import androidx.core.content.ContextCompat
import com.valmerix.ColorIds
import com.valmerix.StringIds
import com.valmerix.databinding.EditProfileBinding
import com.payu.custombrowser.Bank

class UpdateButtonRunnable private constructor(
    val mode: Int,
    val target: Any,
    val visible: Boolean
) : Runnable {
    constructor(target: Bank, visible: Boolean) : this(1, target, visible)

    constructor(visible: Boolean, target: EditProfileActivityKot) : this(0, target, visible)

    override fun run() {
        when (mode) {
            0 -> {
                val activity = target as EditProfileActivityKot
                if (visible) {
                    (activity.requireBinding() as EditProfileBinding).btnUpdate.setText(StringIds.update)
                    (activity.requireBinding() as EditProfileBinding).btnUpdate.setVisibility(8)
                    (activity.requireBinding() as EditProfileBinding).btnUpdate.setTextColor(ContextCompat.getColor(activity, ColorIds.blue_white))
                }
            }
            else -> Bank.S(target as Bank, visible)
        }
    }
}
