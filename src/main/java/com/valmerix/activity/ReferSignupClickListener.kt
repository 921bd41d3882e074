/*
 * Builds a plain-text share intent that carries the user's saved coupon code in an invite message.
 * It limits the intent to one app's package and starts it from the sheet's activity. If that app
 * is missing, a short toast is shown instead.
 */
package com.valmerix.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.valmerix.fragment.ReferEarnBottomSheet

/** The refer sheet's WhatsApp button (kind 6): sends the referral code through WhatsApp. */
class ReferSignupClickListener(private val sheet: ReferEarnBottomSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = sheet.requireActivity()
        val code = sheet.preferences?.getString("user_coupon_code", "")
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // Setting the package skips the chooser, so if no activity in that package accepts the
        // intent, startActivity throws ActivityNotFoundException, which is caught below.
        intent.setPackage("com.whatsapp")
        intent.putExtra(Intent.EXTRA_TEXT, "Use my referral code $code when you join ValmeRix. https://play.google.com/store/apps/details?id=com.valmerix")
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
        }
    }
}
