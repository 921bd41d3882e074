/*
 * Applies the language chosen in a bottom sheet, then restarts at the splash screen. The choice is
 * read from the shared IntRef at click time: 0 sets "en", 1 sets "hi", and other values keep the
 * current locale.
 */
package com.valmerix.ui.activities

import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import com.valmerix.activity.SplashScreenActivity
import com.valmerix.util.LocaleHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class LanguageChangeListener(
    val checkIdSelect: Ref.IntRef,
    val activity: EditProfileActivityKot,
    val dialog: BottomSheetDialog,
    val prefs: SharedPreferences
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (checkIdSelect.element) {
            0 -> LocaleHelper.setLocale(activity, "en")
            1 -> LocaleHelper.setLocale(activity, "hi")
        }
        dialog.dismiss()
        activity.startActivity(Intent(activity, SplashScreenActivity::class.java))
        val sharedPreferences = prefs
        // The splash screen counts this restart as a launch, so the counter is stepped back first
        val launchCount = sharedPreferences.getLong("launch_count", 0L) - 1L
        // commit writes synchronously, so the lowered count is stored before the activity
        // finishes.
        sharedPreferences.edit().putLong("launch_count", launchCount).commit()
        activity.finish()
    }
}
