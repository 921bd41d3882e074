/*
 * Bundles four unrelated callbacks behind one untyped target and a kind number. Only onRequested
 * reads kind: 2 finishes the sign-up helper's activity, and any other value finishes a profile
 * activity. A granted notification permission clicks the enable button and reports true. A refusal
 * opens the system notification settings on API 26 and above, then reports false. The scroll
 * listener logs the watermark footer and reformats the package card, each once, using flags kept
 * on the partner fragment.
 */
package com.valmerix.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import com.valmerix.commondialog.CommonDialog
import com.valmerix.databinding.NotificationLayoutBinding
import com.valmerix.fragment.PartnerFragment
import com.valmerix.signin_signup.ui.SignUpDialogHelper
import com.valmerix.ui.activities.NewCompProfileActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils

class ProfileActionCallback(
    private val target: Any,
    private val kind: Int,
) : ActivityResultCallback<Any>, NestedScrollView.OnScrollChangeListener, CommonDialog.ActionListener, Continuation<Any, Any?> {
    override fun onRequested() {
        when (kind) {
            2 -> (target as SignUpDialogHelper).activity.finish()
            else -> {
                val activity = target as NewCompProfileActivity
                activity.finish()
            }
        }

    }

    override fun then(task: Task<Any>): Any? {
        return Utils.a((target as TaskCompletionSource<*>), task)
    }

    override fun onActivityResult(o: Any) {
        val b1 = o as Boolean
        val b2 = target as HomeActivity_Depriicated
        if (b1) {
            (b2.binding.notificationLayout as NotificationLayoutBinding).enableNotificationButton.performClick()
            b2.updateBanckendWithNotificationPermission(true)
        } else {
            // Below API 26 no settings screen is opened, and only the backend update runs.
            if (Build.VERSION.SDK_INT >= 26) {
                b2.startActivity(
                    Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("android.provider.extra.APP_PACKAGE", b2.packageName)
                )
            }
            b2.updateBanckendWithNotificationPermission(false)
        }
    }

    override fun onScrollChange(scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val b1 = target as PartnerFragment
        val r = Rect()
        b1.binding.scrollView.getHitRect(r)
        // Each check runs only until its flag on the fragment is set. The event and the text
        // change therefore happen at most once while those flags stay true.
        if (b1.binding.watermarkFooter.footerView.getLocalVisibleRect(r) && !b1.watermarkFooterLogged) {
            b1.firebaseAnalytics.logEvent("PartnerScr_Watermark_Footer", null)
            b1.watermarkFooterLogged = true
        }
        if (r.let { b1.binding.infinityPackage.cardView.getLocalVisibleRect(it) } && !b1.infinityCardShown) {
            // lineCount is read before the text changes. A two-line title gets a line break before
            // the category name and the subtitle is hidden. Any other count moves the category
            // name into the visible subtitle.
            if (b1.binding.infinityPackage.titleText.lineCount == 2) {
                b1.binding.infinityPackage.titleText.text = "Infinity Package for \n${b1.preferences.getString("catName", "")}"
                b1.binding.infinityPackage.subtitleText.visibility = View.GONE
            } else {
                b1.binding.infinityPackage.titleText.text = "Learnly Infinity Package"
                b1.binding.infinityPackage.subtitleText.visibility = View.VISIBLE
                b1.binding.infinityPackage.subtitleText.text = "for ${b1.preferences.getString("catName", "")}"
            }
            b1.infinityCardShown = true
        }
    }
}
