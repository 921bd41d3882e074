/*
 * Handles two home-screen entries chosen by the action code: 0 opens the course-joining screen
 * with a bundle of explore flags, and any other value opens a dark-mode picker dialog. The picker
 * reads the saved dark-mode setting to pre-check one of three radio buttons. It hands the system
 * UiModeManager to a DarkModeChangeListener that receives the radio group's changes. The built
 * dialog is stored in the activity's alertDialog field, where other listeners can reach and
 * dismiss it.
 */
package com.valmerix.home

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.X
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.databinding.DarkModeDialogBinding
import com.valmerix.util.CommonUtil

class HomeExploreThemeClickListener(
    private val activity: HomeActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> { // Explore courses
                if (!CommonUtil.isLoggedIn(activity)) {
                    androidx.cardview.widget.a.F(activity)
                } else {
                    X.j(activity, "sb_explore_courses", null)
                    activity.pendingToken = "sb_Explore_Courses"
                    val bundle = androidx.privacysandbox.ads.adservices.java.internal.a.h(
                        "isOpenedFromExplore",
                        "default_selection", true, false
                    )
                    bundle.putBoolean("show_all_courses", true)
                    bundle.putBoolean("show_category_courses", true)
                    // Copies the stored ISEXPLORE_API_CALL flag into the extras, reading false
                    // when it was never saved; defaultPreferences must be non-null here or the
                    // call throws.
                    val isExploreApiCall = activity.homeViewModel.defaultPreferences!!.getBoolean("ISEXPLORE_API_CALL", false)
                    bundle.putBoolean("is_explore_api_call", isExploreApiCall)
                    activity.startActivity(Intent(activity, JoinNewCourseActivity::class.java).putExtras(bundle))
                }
            }
            else -> { // Night Mode / Theme
                activity.pendingToken = "sb_Night_Mode"
                activity.homeViewModel.firebaseAnalytics.logEvent(activity.pendingToken!!, null)
                
                val dialogBinding = DarkModeDialogBinding.inflateDarkModeDialog(activity.layoutInflater)
                val modeNight = CommonUtil.getDarkModeSetting(activity)
                // A null or unrecognised setting matches no branch, so the buttons keep whatever
                // checked state the inflated layout gives them.
                if (modeNight != null) {
                    when (modeNight) {
                        "dark_mode_system" -> {
                            (dialogBinding.primaryOption as RadioButton).isChecked = true
                        }
                        "dark_mode_no" -> {
                            (dialogBinding.secondaryOption as RadioButton).isChecked = true
                        }
                        "dark_mode_yes" -> {
                            (dialogBinding.tertiaryOption as RadioButton).isChecked = true
                        }
                    }
                }
                
                val uiModeManager = activity.getSystemService(Context.UI_MODE_SERVICE) as android.app.UiModeManager
                // The listener is attached after the initial check above, so pre-selecting the
                // saved mode happens before any change callback is registered.
                val darkModeListener = DarkModeChangeListener(activity, uiModeManager)
                (dialogBinding.groupOrIcon as RadioGroup).setOnCheckedChangeListener(darkModeListener)
                
                val alertDialogBuilder = AlertDialog.Builder(activity)
                alertDialogBuilder.setView(dialogBinding.rootView as RadioGroup)
                // Replaces any earlier reference held by the activity, so listeners that dismiss
                // activity.alertDialog close this dialog.
                activity.alertDialog = alertDialogBuilder.create()
                
                try {
                    // Nothing is shown on a finishing or destroyed activity, so the view event
                    // below is logged only when the dialog was actually displayed.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.alertDialog?.show()
                        val window = activity.alertDialog?.window
                        if (window != null) {
                            // A fully transparent background inset by 20 pixels on every side lets
                            // the layout's own shape show with a margin around it.
                            val back = ColorDrawable(0)
                            val inset = InsetDrawable(back, 20)
                            window.setBackgroundDrawable(inset)
                        }
                        activity.homeViewModel.firebaseAnalytics.logEvent("App_dark_mode_view", null)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
