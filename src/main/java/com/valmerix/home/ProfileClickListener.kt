/*
 * Handles the drawer entries listed in the class comment by dispatching on `action`. Code 0 tries
 * to launch the app by package name and falls back to a store page. Code 1 opens the saved list
 * when online. Code 2 clears the content area. Any other code re-fires the footer gift view's
 * click.
 */
package com.valmerix.home

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.activity.MySavedListActivity
import com.valmerix.util.CommonUtil

/**
 * Drawer click handler; [action] selects which entry was tapped.
 */
class ProfileClickListener(
    val activity: HomeActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.pendingToken = "sb_Switch_to_ER"
                activity.homeViewModel.firebaseAnalytics.logEvent(activity.pendingToken!!, null)
                // If the launch throws, the catch opens a VIEW intent instead.
                try {
                    val ereviewerApp = "com.valmerix"
                    val intent = activity.packageManager.getLaunchIntentForPackage(ereviewerApp)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    val openURL = Intent(Intent.ACTION_VIEW)
                    val pm = activity.packageManager
                    // No custom store link is set, so the Play Store page is opened
                    val androidUrl: String? = null
                    if (!TextUtils.isEmpty(androidUrl)) {
                        openURL.data = Uri.parse(androidUrl)
                    } else {
                        openURL.data =
                            Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix")
                    }
                    // A null resolveInfo means no installed app can open the URL, so a toast is
                    // shown instead of starting an unresolvable intent.
                    val resolveInfo = openURL.resolveActivity(pm)
                    if (resolveInfo != null) {
                        activity.startActivity(openURL)
                    } else {
                        Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
            1 -> {
                // The offline check comes before logging, so offline taps are not recorded as
                // "sb_mysaved_list".
                if (!CommonUtil.isOnline(activity)) {
                    androidx.cardview.widget.a.F(activity)
                    return
                }
                activity.homeViewModel.firebaseAnalytics.logEvent("sb_mysaved_list", null)
                val intent = Intent(activity, MySavedListActivity::class.java)
                activity.startActivity(intent)
            }
            2 -> {
                // isDialogShown is set before the container is emptied; the safe calls leave the
                // flag set even when binding or childBinding is null.
                activity.isDialogShown = true
                activity.binding?.childBinding?.contentContainer?.removeAllViews()
                activity.binding?.childBinding?.contentContainer?.visibility = View.GONE
            }
            else -> {
                activity.homeViewModel.firebaseAnalytics.logEvent("More_gift_click", null)
                // performClick runs the gift view's own listener, so the gift flow lives there and
                // not here.
                activity.binding!!.footerBinding.giftView.performClick()
            }
        }
    }
}
