package com.valmerix.ui.activities

import com.valmerix.activity.BaseActivity

/** The complete-your-profile screen; the category links of its lists open payment from it. */
class NewCompProfileActivity : BaseActivity() {
    /** The dialog it shows, if any; its close dismisses it. */
    var dialog: android.app.Dialog? = null
    val defaultSharedPref: android.content.SharedPreferences
        get() = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this)

    companion object {
        const val REQUEST_CODE = 8755
    }
}
