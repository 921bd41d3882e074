package com.valmerix.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.valmerix.StringIds
import com.valmerix.asynctask.SplashScreenTask
import com.valmerix.callback.ItemClickCallback
import com.valmerix.callback.StringCallback
import com.valmerix.commondialog.CommonDialog
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.home.HomeActivity
import com.valmerix.home.HomePagerAdapter
import com.valmerix.signin_signup.ui.ForgotPasswordActivity
import com.valmerix.util.CommonUtil
import com.facebook.applinks.AppLinkData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.hbb20.CountryCodePicker
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.EventListener
import org.json.JSONObject
import java.util.Objects

/**
 * Implements many listener interfaces, and each override casts target to the type that interface
 * needs. Target must match whichever interface the instance is registered as. kind is only read in
 * onItemClicked.
 */
class ActivityCallbackHandler(
    private val target: Any,
    private val kind: Int,
) :
    ActivityResultCallback<Any>, StringCallback, AppLinkData.CompletionHandler,
    ItemClickCallback, TabLayoutMediator.TabConfigurationStrategy, CommonDialog.ActionListener,
    CountryCodePicker.PhoneNumberValidityChangeListener, Deferred.DeferredHandler<Any>,
    EventListener.Factory {
    override fun onActivityResult(o: Any) {
        val b1 = o as Boolean
        val b2 = target as HomeActivity_Depriicated
        // true means the permission was granted. On grant the count goes to 2; on denial the
        // rationale dialog is shown.
        if (b1) {
            b2.updateBanckendWithNotificationPermission(false)
            b2.firebaseAnalytics.logEvent("Popup_notifs_permit_allow", null)
            b2.sharedPreferences.edit().putInt("NOTIF_PERMISSION_COUNT", 2).apply()
        } else {
            b2.firebaseAnalytics.logEvent("Popup_notifs_permit_reject", null)
            b2.updateBanckendWithNotificationPermission(true)
            b2.showNotificationRationale("Don't miss out on\nImportant Notifications!", "This will help you build habits and get you the right content for your daily study routine. All offers, exam announcements, study reminders come via notifications, so enable now and don't get left out.")
        }
    }

    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: kotlin.Int,
    ) {
        val b1 = target as HomePagerAdapter
        // position indexes tabTitles directly, so tabTitles needs at least as many entries as
        // there are tabs.
        tab.setText(b1.tabTitles[position])
    }

    override fun onItemClick(position: kotlin.Int, view: android.view.View?) {
        when (kind) {
            // kind 3 expects an UnAttemptedTestActivity; every other kind expects a
            // LearnFragmentNew.
            3 -> {
                val b1 = target as UnAttemptedTestActivity
                b1.firebaseAnalytics?.logEvent("LearnScr_headerTestScr_chapters_list_clk", null)
                b1.chaptersPopup.dismiss()
                b1.selectedChapter = position
                // An out-of-range position gives a null child, and assigning it throws. The
                // exception is only printed, and selectedChapter stays set.
                try {
                    val childAt: View = b1.binding.chaptersLayout.getChildAt(position)
                    childAt.y
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val b1 = target as LearnFragmentNew
                b1.selectedPosition = position
                b1.onPositionSelected(position)
            }
        }
    }

    override fun onValidityChanged(z: kotlin.Boolean) {
        val b1 = target as Ref.BooleanRef
        // Combines the results with AND into the shared flag. One false report clears it, and
        // later true reports never set it again.
        if (z && b1.element) {
            b1.element = true
        } else {
            b1.element = false
        }
    }

    override fun handle(provider: Provider<Any>) {
        RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
    }

    override fun onRequested() {
        (target as ForgotPasswordActivity.ResetPasswordCallback.DialogListener).parent.activity.finish()
    }

    override fun onInviteLinkReceived(string: String?) {
        val b1 = target as PlansPurchaseFragment
        b1.firebaseAnalytics!!.logEvent("Sub_halfScr_popup_3_bnr_click", null)
        // The coupon is applied only when the link has an invite parameter. The click is logged
        // either way.
        val queryParameter = Uri.parse(string).getQueryParameter("invite")
        Log.e("ddddd", "invite code$queryParameter")
        if (queryParameter != null) {
            b1.applyCoupon(queryParameter, "0")
        }
    }

    override fun onDeferredAppLinkDataFetched(link: AppLinkData?) {
        val b2 = target as SplashScreenActivity
        // Without a deferred link there is nothing to open.
        if (link == null) return
        val appLink: Uri? = link.targetUri
        Toast.makeText(b2, "applink$appLink", Toast.LENGTH_SHORT).show()
        Objects.toString(appLink)
        if (appLink != null) {
            val d1: JSONObject = link.appLinkData ?: JSONObject()
            Objects.toString(d1)
            // Without a token the link is stored under clicked_link. With one, the next screen
            // opens and the stored link is removed.
            if (TextUtils.isEmpty(b2.token)) {
                b2.sharedPreferences!!.edit().putString("clicked_link", appLink.toString()).apply()
            } else {
                try {
                    // Null user data throws here, and the catch shows a toast instead of
                    // navigating.
                    val activity: Class<*> = if (b2.userCacheManager!!.getUserData()!!.hasJoinedCourse()) {
                        HomeActivity::class.java
                    } else {
                        JoinNewCourseActivity::class.java
                    }
                    val intent = Intent(b2, activity)
                    // Starts the destination in a fresh task and clears the existing back stack.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                    b2.startActivity(intent)
                    b2.sharedPreferences!!.edit().remove("clicked_link").apply()
                    CommonUtil.saveAppLink(b2, appLink.toString(), b2.token)
                    CommonUtil.openAppLink(appLink, b2, "")
                } catch (e: Exception) {
                    Toast.makeText(b2, StringIds.something_went_wrong, Toast.LENGTH_SHORT).show()
                }
            }
            // Runs for any non-null target URI, with or without a token.
            SplashScreenTask(b2).execute()
        }
    }

    /**
     * Every call receives the same listener instance.
     */
    override fun create(call: Call): EventListener = target as EventListener
}
