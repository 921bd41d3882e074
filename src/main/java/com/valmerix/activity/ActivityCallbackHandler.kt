/*
 * Routes many unrelated framework and library callbacks through one class that holds an untyped
 * target and a kind number, and casts the target to whatever each callback needs. Every callback
 * except onItemClick ignores kind and assumes one fixed target type, so building the handler with
 * any other target makes that callback throw ClassCastException. Only onItemClick reads kind: 3
 * drives the chapter picker of an unattempted-test screen, and any other value drives a learn
 * fragment. When a deferred app link carries a target URI, the splash task is started from here
 * after the link is stored or opened.
 */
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

class ActivityCallbackHandler(
    private val target: Any,
    private val kind: Int,
) :
    ActivityResultCallback<Any>, StringCallback, AppLinkData.CompletionHandler,
    ItemClickCallback, TabLayoutMediator.TabConfigurationStrategy, CommonDialog.ActionListener,
    CountryCodePicker.PhoneNumberValidityChangeListener, Deferred.DeferredHandler<Any>,
    EventListener.Factory {
    /**
     * Receives the notification permission result as a Boolean. Only a grant writes 2 to
     * NOTIF_PERMISSION_COUNT. A rejection shows a rationale dialog instead.
     */
    override fun onActivityResult(o: Any) {
        val granted = o as Boolean
        val activity = target as HomeActivity_Depriicated
        if (granted) {
            activity.updateBanckendWithNotificationPermission(false)
            activity.firebaseAnalytics.logEvent("Popup_notifs_permit_allow", null)
            activity.sharedPreferences.edit().putInt("NOTIF_PERMISSION_COUNT", 2).apply()
        } else {
            activity.firebaseAnalytics.logEvent("Popup_notifs_permit_reject", null)
            activity.updateBanckendWithNotificationPermission(true)
            activity.showNotificationRationale("Don't miss out on\nImportant Notifications!", "This will help you build habits and get you the right content for your daily study routine. All offers, exam announcements, study reminders come via notifications, so enable now and don't get left out.")
        }
    }

    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: kotlin.Int,
    ) {
        // position indexes tabTitles directly, so the adapter must hold a title for every page the
        // mediator creates or this throws IndexOutOfBoundsException.
        val adapter = target as HomePagerAdapter
        tab.setText(adapter.tabTitles[position])
    }

    override fun onItemClick(position: kotlin.Int, view: android.view.View?) {
        when (kind) {
            // Kind 3 closes the chapter popup before storing the tapped index as the selected
            // chapter. Any exception from reading that child of the chapters layout is caught and
            // printed.
            3 -> {
                val activity = target as UnAttemptedTestActivity
                activity.firebaseAnalytics?.logEvent("LearnScr_headerTestScr_chapters_list_clk", null)
                activity.chaptersPopup.dismiss()
                activity.selectedChapter = position
                try {
                    val childAt: View = activity.binding.chaptersLayout.getChildAt(position)
                    childAt.y
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Any other kind treats the target as a LearnFragmentNew, storing the position
                // before calling onPositionSelected with it.
                val fragment = target as LearnFragmentNew
                fragment.selectedPosition = position
                fragment.onPositionSelected(position)
            }
        }
    }

    /**
     * Keeps a running AND in the shared BooleanRef, so once any report is false the flag stays
     * false. For example, starting true, the reports true, false, true leave it false.
     */
    override fun onValidityChanged(isValid: kotlin.Boolean) {
        val allValid = target as Ref.BooleanRef
        if (isValid && allValid.element) {
            allValid.element = true
        } else {
            allValid.element = false
        }
    }

    override fun handle(provider: Provider<Any>) {
        RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
    }

    /**
     * Confirming the dialog finishes the activity that owns the reset-password callback's parent.
     */
    override fun onRequested() {
        (target as ForgotPasswordActivity.ResetPasswordCallback.DialogListener).parent.activity.finish()
    }

    /**
     * Logs the click, then reads the invite query parameter. A link ending in ?invite=ABC applies
     * coupon ABC with "0" as the second argument. A link without that parameter applies nothing.
     */
    override fun onInviteLinkReceived(string: String?) {
        val fragment = target as PlansPurchaseFragment
        fragment.firebaseAnalytics!!.logEvent("Sub_halfScr_popup_3_bnr_click", null)
        val queryParameter = Uri.parse(string).getQueryParameter("invite")
        Log.e("ddddd", "invite code$queryParameter")
        if (queryParameter != null) {
            fragment.applyCoupon(queryParameter, "0")
        }
    }

    override fun onDeferredAppLinkDataFetched(link: AppLinkData?) {
        val splashActivity = target as SplashScreenActivity
        // Without a deferred link there is nothing to open.
        if (link == null) return
        val appLink: Uri? = link.targetUri
        Toast.makeText(splashActivity, "applink$appLink", Toast.LENGTH_SHORT).show()
        Objects.toString(appLink)
        // Only a link with a target URI goes on from here. A missing appLinkData falls back to an
        // empty JSONObject.
        if (appLink != null) {
            val appLinkData: JSONObject = link.appLinkData ?: JSONObject()
            Objects.toString(appLinkData)
            // With a null or empty token, the link is only stored under clicked_link and is not
            // opened.
            if (TextUtils.isEmpty(splashActivity.token)) {
                splashActivity.sharedPreferences!!.edit().putString("clicked_link", appLink.toString()).apply()
            } else {
                try {
                    // Users who have joined a course go to HomeActivity, and others go to
                    // JoinNewCourseActivity. NEW_TASK with CLEAR_TASK replaces the current task,
                    // so the splash screen does not stay on the back stack.
                    val activity: Class<*> = if (splashActivity.userCacheManager!!.getUserData()!!.hasJoinedCourse()) {
                        HomeActivity::class.java
                    } else {
                        JoinNewCourseActivity::class.java
                    }
                    val intent = Intent(splashActivity, activity)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                    splashActivity.startActivity(intent)
                    // After the screen starts, the stored clicked_link is removed, and the link is
                    // saved against the token and opened. Any exception in this block shows a
                    // generic error toast, including a null cache or user hit by the !! above.
                    splashActivity.sharedPreferences!!.edit().remove("clicked_link").apply()
                    CommonUtil.saveAppLink(splashActivity, appLink.toString(), splashActivity.token)
                    CommonUtil.openAppLink(appLink, splashActivity, "")
                } catch (e: Exception) {
                    Toast.makeText(splashActivity, StringIds.something_went_wrong, Toast.LENGTH_SHORT).show()
                }
            }
            // The splash task runs whether the link was only stored or also opened.
            SplashScreenTask(splashActivity).execute()
        }
    }

    /**
     * Every call gets the same listener object: the target itself, cast to EventListener.
     */
    override fun create(call: Call): EventListener = target as EventListener
}
