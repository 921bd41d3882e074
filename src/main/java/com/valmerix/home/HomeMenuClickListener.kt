/*
 * Handles four home-screen actions by code: 0 logs the exit-quit event, closes the exit sheet and
 * finishes the activity; 1 opens the analysis screen when logged in; 2 shares the stored
 * advertiser id as plain text; any other value dismisses the activity's current alertDialog.
 */
package com.valmerix.home

import android.content.Intent
import android.view.View
import androidx.compose.foundation.layout.X
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.valmerix.ui.fragments.BaseFragActivity
import com.valmerix.util.CommonUtil

class HomeMenuClickListener(
    private val activity: HomeActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.homeViewModel.firebaseAnalytics.logEvent("Act_streaks_Exitpop_quit", null)
                activity.bottomSheet!!.dismiss()
                activity.finish()
            }
            1 -> { // My Analysis
                if (!CommonUtil.isLoggedIn(activity)) {
                    androidx.cardview.widget.a.F(activity)
                } else {
                    X.j(activity, "sb_MyAnalysis", null)
                    // headerView is cast to DrawerLayout; the drawer is closed only if it is open,
                    // so the new screen is never started over an open drawer.
                    val dlDrawer = activity.binding!!.headerView as DrawerLayout
                    if (dlDrawer.isDrawerOpen(GravityCompat.START)) {
                        dlDrawer.closeDrawers()
                    }
                    activity.startActivity(Intent(activity, BaseFragActivity::class.java))
                }
            }
            2 -> { // Share Advertiser ID
                val defaultPrefs = activity.homeViewModel.defaultPreferences!!
                // A missing id reads as an empty string, and the shared text then becomes
                // "Advertiser Id: " with nothing after it.
                val advertisingId = defaultPrefs.getString("AndroidAdvertiserId", "")
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, "Advertiser Id: $advertisingId")
                    type = "text/plain"
                }
                // The chooser is launched only when some app resolves the ACTION_SEND text intent;
                // otherwise the tap does nothing.
                if (sendIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(Intent.createChooser(sendIntent, "Share using"))
                }
            }
            else -> {
                // alertDialog must already have been created by another path, or this throws.
                activity.alertDialog!!.dismiss()
            }
        }
    }
}
