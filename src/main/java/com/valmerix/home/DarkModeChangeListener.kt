/*
 * Reacts to the theme radio group by saving the chosen mode, applying it, and closing the
 * activity's alertDialog. Yes and No go through activity.applyDarkMode. Follow-system only sets
 * AppCompat's default night mode.
 */
package com.valmerix.home

import android.app.UiModeManager
import android.os.Build
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.X
import com.valmerix.R
import com.valmerix.util.CommonUtil

class DarkModeChangeListener(
    val activity: HomeActivity,
    val uiManager: UiModeManager
) : RadioGroup.OnCheckedChangeListener {
    /**
     * The three checks are separate ifs; an id matching none of them saves nothing but still
     * reaches the dismiss at the end.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.rbYes) {
            X.j(activity, "App_dark_mode_on", null)
            CommonUtil.saveThemePreference(activity, "dark_mode_yes")
            activity.applyDarkMode("dark_mode_yes")
        }
        if (checkedId == R.id.rbNo) {
            X.j(activity, "App_dark_mode_off", null)
            CommonUtil.saveThemePreference(activity, "dark_mode_no")
            activity.applyDarkMode("dark_mode_no")
        }
        // The preference is saved before the mode is applied, the same order as the other two
        // branches.
        if (checkedId == R.id.rbFollowSystem) {
            X.j(activity, "App_dark_mode_system", null)
            CommonUtil.saveThemePreference(activity, "dark_mode_system")
            if (Build.VERSION.SDK_INT >= 31) {
                androidx.compose.ui.platform.k.c(uiManager)
            }
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        // Runs for every checked id; a null alertDialog throws here.
        activity.alertDialog!!.dismiss()
    }
}
