/*
 * Each click closes the sheet, logs one analytics event for the chosen entry and then starts its
 * screen or intent.
 */
package com.valmerix.Course

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.R
import com.valmerix.activity.FAQActivity
import com.valmerix.activity.ScheduleCallBackActivity
import com.valmerix.home.HomeActivity

/**
 * The help sheet's entries, by kind: 4 FAQs, 9 schedule a call back, 10 contact support, 14 the
 * privacy policy. Each closes the sheet first.
 */
class SheetCloseListener(
    private val kind: Int,
    private val activity: HomeActivity,
    private val sheet: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The sheet is dismissed first, so it is not left showing over the screen that opens.
        sheet.dismiss()
        // The else branch serves kind 14 and also every kind not matched above.
        when (kind) {
            4 -> {
                activity.homeViewModel.firebaseAnalytics.logEvent("sb_help_faqs", null)
                activity.startActivity(Intent(activity, FAQActivity::class.java))
            }
            9 -> {
                activity.homeViewModel.firebaseAnalytics.logEvent("sb_help_schedule_call", null)
                activity.startActivity(Intent(activity, ScheduleCallBackActivity::class.java))
            }
            10 -> {
                activity.homeViewModel.firebaseAnalytics.logEvent("sb_help_support", null)
                // ACTION_SENDTO with a bare "mailto:" limits the choice to mail apps. No recipient
                // is filled in; only the subject is.
                val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                mail.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.support_subject))
                activity.startActivity(Intent.createChooser(mail, activity.getString(R.string.support_subject)))
            }
            else -> {
                activity.homeViewModel.firebaseAnalytics.logEvent("sb_help_privacy_policy", null)
                // The policy address comes from a string resource. If no app handles ACTION_VIEW
                // for it, startActivity throws ActivityNotFoundException.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))))
            }
        }
    }
}
