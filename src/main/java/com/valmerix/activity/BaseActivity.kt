package com.valmerix.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.valmerix.util.LocaleHelper

/** The screens' base: each shows in the language the user picked. */
open class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /** Opens the plans again for the purchase that failed (the failed_* preferences). */
    open fun retryFailedPayment() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        startActivity(
            Intent(this, PaymentBaseActivity::class.java)
                .putExtra("catId", prefs.getString("failed_catid", ""))
                .putExtra("catName", prefs.getString("failed_cat_name", ""))
                .putExtra("courseId", prefs.getString("failed_courseid", "0"))
                .putExtra("source", "Failed Payment Retry")
        )
    }
}
