/*
 * Handles the UpdateProfile response on the edit-profile screen. Failure restores the update
 * button's label and colour. Success with a positive user id and a non-empty token caches the
 * user, refreshes the profile, broadcasts profile_updated and either animates the button or writes
 * message into tvEditedValue, then schedules UpdateButtonRunnable. Invalid data shows a warning
 * dialog instead. After either success path, the activity's pendingAction and
 * showEmailVerifyDialog flags are consumed in that order.
 */
package com.valmerix.ui.activities

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.ColorIds
import com.valmerix.LayoutIds
import com.valmerix.StringIds
import com.valmerix.ViewIds
import com.valmerix.commondialog.CommonDialog
import com.valmerix.databinding.EditProfileBinding
import com.valmerix.datamodels.UserData
import com.valmerix.activity.DismissClickListener
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.google.android.play.core.assetpacks.b0

class ProfileUpdateResolver(
    val activity: EditProfileActivityKot,
    val animate: Boolean,
    val message: String,
    s1: String
) : ResponseResolver<UserData>(activity, false, true, "UpdateProfile", s1) {

    override fun failure(error: APIError) {
        (activity.requireBinding() as EditProfileBinding).btnUpdate.setText(StringIds.update)
        (activity.requireBinding() as EditProfileBinding).btnUpdate.setTextColor(ContextCompat.getColor(activity, ColorIds.blue_white))
    }

    override fun success(userData: UserData?) {
        activity.isProfileUpdated = true
        // Invalid means null data, a user id of 0 or below, or an empty token; in that case
        // nothing is cached and the warning's OK button only restores the button.
        if (userData == null || userData.getUserId() <= 0L || TextUtils.isEmpty(userData.getToken())) {
            CommonDialog(activity).showDialog(activity.getString(StringIds.warning), activity.getString(StringIds.error_credentials), activity.getString(StringIds.ok), false, object : CommonDialog.CommonDialogCallback {
                override fun onPositiveClick() {
                    (activity.requireBinding() as EditProfileBinding).btnUpdate.setText(StringIds.update)
                    (activity.requireBinding() as EditProfileBinding).btnUpdate.setTextColor(ContextCompat.getColor(activity, ColorIds.blue_white))
                }
            })
        } else {
            val animatorSet = AnimatorSet()
            // Both animators run together for 200 ms: one takes textColor from -1 to -16638662,
            // and the other takes backgroundColor the opposite way.
            val animatorDuration = ObjectAnimator.ofObject((activity.requireBinding() as EditProfileBinding).btnUpdate, "textColor", ArgbEvaluator(), -1, -16638662).setDuration(200L)
            val animatorDuration2 = ObjectAnimator.ofObject((activity.requireBinding() as EditProfileBinding).btnUpdate, "backgroundColor", ArgbEvaluator(), -16638662, -1).setDuration(200L)
            val userCacheManager = activity.userCacheManager
            // The cache is written before refreshProfile and the profile_updated local broadcast;
            // a null userCacheManager skips the write without stopping the rest.
            userCacheManager?.saveUserData(userData)
            activity.refreshProfile()
            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("profile_updated"))
            // In the animated path the label is blanked when the animation starts and set to the
            // success string when it ends.
            if (animate) {
                (activity.requireBinding() as EditProfileBinding).btnUpdate.setTextColor(ContextCompat.getColor(activity, ColorIds.white))
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {
                        (activity.requireBinding() as EditProfileBinding).btnUpdate.setText("")
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        (activity.requireBinding() as EditProfileBinding).btnUpdate.setText(StringIds.success_)
                    }
                })
                animatorSet.playTogether(animatorDuration, animatorDuration2)
                animatorSet.start()
            } else {
                // Without animation the new value goes into tvEditedValue if present, and the
                // included layout is hidden with visibility 8 (GONE).
                val tvEditedValue = activity.tvEditedValue
                if (tvEditedValue != null) {
                    tvEditedValue.setText(message)
                }
                (activity.requireBinding() as EditProfileBinding).layoutInclude.rootLayout.setVisibility(8)
            }
            // After 500 ms the runnable resets and hides the button only when animate is true;
            // with animate false it does nothing and leaves the button as it is.
            Handler(Looper.getMainLooper()).postDelayed(UpdateButtonRunnable(animate, activity), 500L)
        }
        // Checked after both valid and invalid data, and cleared before running so the action runs
        // once per flag.
        if (activity.pendingAction) {
            activity.pendingAction = false
            activity.runPendingAction()
        }
        if (activity.showEmailVerifyDialog) {
            activity.showEmailVerifyDialog = false
            // The flag is cleared first, so a destroyed or finishing activity drops the dialog
            // rather than showing it later.
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }
            val dialog = Dialog(activity)
            dialog.setCancelable(false)
            val rlEmailTop = activity.layoutInflater.inflate(LayoutIds.dialog_email_verify_info, null, false)
            // Both tvOkay and tvSubTitle must be found in the inflated view; i holds the id of
            // whichever lookup failed, so the exception below names it.
            var i = ViewIds.tvOkay
            val tvOkay = b0.h(i, rlEmailTop) as TextView?
            if (tvOkay != null) {
                i = ViewIds.tvSubTitle
                if ((b0.h(i, rlEmailTop) as TextView?) != null) {
                    dialog.setContentView(rlEmailTop as RelativeLayout)
                    if (dialog.window != null) {
                        val window = dialog.window
                        if (window != null) {
                            android.support.v4.media.session.h.k(0, window)
                        }
                    }
                    tvOkay.setOnClickListener(DismissClickListener(dialog, 1))
                    dialog.show()
                    return
                }
            }
            throw NullPointerException("Missing required view with ID: " + rlEmailTop.resources.getResourceName(i))
        }
    }
}
