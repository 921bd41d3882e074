/*
 * Handles a tap inside a half-screen bottom sheet: depending on the constructor flag it either
 * opens the app's store listing or forwards the tap to the drawer's download switch, then logs one
 * analytics event and closes the sheet.
 */
package com.valmerix.home

import android.content.Intent
import android.net.Uri
import android.view.View
import com.valmerix.databinding.DrawerHeaderBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class HalfScreenPopClickListener(
    private val clickAction: Boolean,
    private val activity: HomeActivity,
    private val bottomSheet: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (clickAction) {
            try {
                val marketUri =
                    Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix")
                val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
                activity.startActivity(marketIntent)
            } catch (e: Exception) {
            }
        } else {
            (activity.binding!!.footerBinding as DrawerHeaderBinding).downloadSwitchItem.performClick()
        }

        // The same event is logged for both branches, including when starting the store intent
        // throws and the catch swallows it.
        activity.homeViewModel.firebaseAnalytics.logEvent(
            "half_screen_pop_switch_download_click",
            null
        )
        
        bottomSheet.dismiss()
    }
}
