/*
 * Runs one of nine deferred actions selected by an integer tag, casting the target to the type
 * that tag expects. The branches dispatch a back press while tolerating two exact exception
 * messages, hide loading views, reload data, and restart at HomeActivity with an optional deep
 * link. They also toggle a course list between grid and list layouts. For any unmatched tag, the
 * last branch sends device details for an app id to the Graph API. It stores whether app indexing
 * is enabled in static fields of com.facebook.appevents.codeless.b, and is skipped entirely when
 * crashshield.a.b returns true for that class.
 */
package androidx.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.d0
import com.valmerix.R
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.PracticeReviseActivity
import com.valmerix.activity.SubscriptionPaymentCallback
import com.valmerix.adapter.CourseAdapter
import com.valmerix.customViews.LoadingDialog
import com.valmerix.fragment.CourseFragmentCallback
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.home.HomeActivity
import com.valmerix.util.CommonUtil
import com.facebook.GraphRequest
import com.facebook.appevents.internal.f
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class o(
    val target: Any,
    val type: Int, ) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val activity = target as ComponentActivity
                try {
                    ComponentActivity.`access$onBackPressed$s1027565324`(activity)
                } catch (e: IllegalStateException) {
                    // Only an exception with exactly this message is swallowed, which drops the
                    // back press. Any other IllegalStateException, including one with a
                    // differently worded message, is rethrown.
                    if (e.message != "Can not perform this action after onSaveInstanceState") {
                        throw e
                    }
                } catch (e2: NullPointerException) {
                    // Same rule as above: only this exact NullPointerException message is
                    // swallowed; all others propagate.
                    if (e2.message != "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference") {
                        throw e2
                    }
                }
            }
            1 -> (target as d0).c(false)
            2 -> ContentDisplayActivity.runDelayedRefresh(target as ContentDisplayActivity)
            3 -> {
                val activity = target as HeaderSingleViewActivity
                // 8 is View.GONE; both the overlay and the indicator are hidden together.
                activity.binding.loadingOverlay.setVisibility(8)
                activity.binding.loadingIndicator.setVisibility(8)
            }
            4 -> {
                val activity = target as PracticeReviseActivity
                activity.viewBinding().loadingLayout.setVisibility(8)
            }
            5 -> {
                val callback = target as SubscriptionPaymentCallback
                val activity = callback.activity
                // selectedIndex is passed as its string form, and false is passed as the third
                // argument.
                activity.loadData(activity.courseId, activity.selectedIndex.toString(), false)
            }
            6 -> {
                val callback = target as CourseFragmentCallback
                // The loading dialog is dismissed before the activity is finished, so it is not
                // left showing for an activity that is going away.
                if (LoadingDialog.isShowing()) {
                    LoadingDialog.dismiss()
                }
                CourseAdapter.setSelectedPosition(0)
                val fragment = callback.fragment
                // The !! throws a NullPointerException if the fragment is no longer attached to an
                // activity.
                fragment.getActivity()!!.finish()
                val intent = Intent(fragment.getActivity(), HomeActivity::class.java)
                // These flags start HomeActivity as the root of a fresh task, clearing the
                // existing task first.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                fragment.startActivity(intent)
                // TextUtils.isEmpty treats null as empty, so the deep link opens and the event is
                // logged only for a non-empty courseLink.
                if (!TextUtils.isEmpty(fragment.courseLink)) {
                    val parse = Uri.parse(fragment.courseLink)
                    val activity = fragment.getActivity()
                    CommonUtil.Companion.openDeepLink(parse, activity, "Explore Course")
                    androidx.compose.foundation.text.w.i(fragment.analytics, "clicked_link")
                }
            }
            7 -> {
                val fragment = target as LearnFragmentNew
                // isGridView records the layout currently shown, so each run switches to the other
                // layout. The toggle icon is set to the layout the next tap would switch to.
                if (!fragment.isGridView) {
                    val string = fragment.getString(R.string.grid_view)
                    fragment.showMessage(string)
                    fragment.getUserSession().firebaseAnalytics.logEvent("LearnScr_myCourses_grid_view", null)
                    fragment.fragmentBinding().myCoursesLayout.viewToggleIcon.setImageDrawable(
                        AppCompatResources.getDrawable(fragment.requireActivity(), R.drawable.ic_list_icon)
                    )
                    fragment.showGridView()
                    fragment.isGridView = true
                } else {
                    val string2 = fragment.getString(R.string.list_view)
                    fragment.showMessage(string2)
                    fragment.getUserSession().firebaseAnalytics.logEvent("LearnScr_myCourses_list_view", null)
                    val layoutParams =
                        fragment.fragmentBinding().myCoursesLayout.courseList.getLayoutParams() as ViewGroup.MarginLayoutParams
                    // Margins are in pixels (left 40, top 30, right 40, bottom 0) and are set only
                    // when switching to list view.
                    layoutParams.setMargins(40, 30, 40, 0)
                    fragment.fragmentBinding().myCoursesLayout.viewToggleIcon.setImageDrawable(
                        AppCompatResources.getDrawable(fragment.requireActivity(), R.drawable.ic_grid_icon)
                    )
                    fragment.isGridView = false
                    fragment.showListView()
                    // Only the list choice is saved, as prefferedView = 1; the grid branch writes
                    // no preference.
                    fragment.getUserSession().defaultPreferences.edit().putInt("prefferedView", 1).apply()
                }
            }
            else -> {
                // For any unmatched tag, target must be the app id as a String. Anything else
                // throws a ClassCastException.
                val appId = target as String
                val id = "0"
                if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.codeless.b::class.java)) {
                    try {
                        val userData = com.facebook.internal.b.a.a(com.facebook.l.a())

                        // fetch general device info
                        var deviceParams: Bundle? = Bundle()
                        val otherParams = JSONArray()
                        // extinfo is a JSON array in fixed order: model, userData.a(), the id "0",
                        // "1" or "0" from f.c(), and the locale as language_country. For example,
                        // ["ModelName","","0","0","en_US"].
                        otherParams.put(if (Build.MODEL != null) Build.MODEL else "")
                        otherParams.put(if (userData?.a() == null) "" else userData.a())
                        otherParams.put(id)
                        otherParams.put(if (f.c()) "1" else "0")
                        var locale: Locale? = null
                        try {
                            // Any failure reading the app's locale is swallowed, and the JVM
                            // default locale is used instead.
                            locale = com.facebook.l.a().resources.configuration.locale
                        } catch (e: Exception) {
                        }
                        var localeStr: String? =
                            if (locale != null
                            ) locale.language + "_" + locale.country
                            else Locale.getDefault().language + "_" + Locale.getDefault().country

                        otherParams.put(localeStr)

                        val extInfo = otherParams.toString()

                        deviceParams!!.putString("device_session_id", com.facebook.appevents.codeless.b.a())
                        deviceParams.putString("extinfo", extInfo)
                        // Locale.US keeps the path independent of the device locale. For example,
                        // app id 123 gives "123/app_indexing_session".
                        val path = String.format(Locale.US, "%s/app_indexing_session", appId)
                        val response: JSONObject? =
                            GraphRequest(null, path, deviceParams, com.facebook.r.POST, null).c().b_4
                        val indexingEnabled = com.facebook.appevents.codeless.b.g
                        // A missing response, or a response without the flag, counts as disabled.
                        indexingEnabled.set(response != null && response.optBoolean("is_app_indexing_enabled", false))
                        // When disabled, e is set to null. When enabled, c() is called on d if d
                        // is set.
                        if (!indexingEnabled.get()) {
                            com.facebook.appevents.codeless.b.e = null
                        } else {
                            com.facebook.appevents.codeless.b.d?.c()
                        }
                        // h is reset only after a pass that throws nothing. A Throwable goes to
                        // crashshield.a.a instead and leaves h unchanged.
                        com.facebook.appevents.codeless.b.h = false
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a.a(e, com.facebook.appevents.codeless.b::class.java)
                    }
                }
            }
        }
    }
}
