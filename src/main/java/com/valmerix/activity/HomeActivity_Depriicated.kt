package com.valmerix.activity

import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.databinding.HomeDepriicatedBinding
import com.valmerix.home.NotificationPermissionUpdate

/**
 * An older version's home screen. Nothing in this version starts it; the merged listeners that
 * cast to it (ProfileActionCallback, ActivityCallbackHandler, MultiClickListener,
 * SpecialOfferClickListener, androidx.activity.k) read only these members.
 */
class HomeActivity_Depriicated : BaseActivity() {
    lateinit var binding: HomeDepriicatedBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var preferences: SharedPreferences
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        sharedPreferences = preferences
    }

    /** The same call as the home screen's: tells the backend whether notifications were declined. */
    fun updateBanckendWithNotificationPermission(declined: Boolean) =
        NotificationPermissionUpdate.send(this, declined)

    /** Tells why notifications matter, after the user declined them. */
    fun showNotificationRationale(title: String, message: String) {
        androidx.appcompat.app.AlertDialog.Builder(this).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}
