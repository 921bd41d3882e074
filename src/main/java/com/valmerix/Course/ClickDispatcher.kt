/*
 * Routes one shared click handler to many screens: each instance pairs a target object with a case
 * index, and onClick casts the target to the type that index expects and runs that screen's
 * action. The cast happens at click time, so a mismatched pair fails only when the view is tapped,
 * with a ClassCastException. Most cases act on the target alone, such as dismissing a dialog,
 * finishing or navigating, logging analytics or writing preferences. Case 7 is the only one that
 * keeps state across clicks, in observedOwner. Any index outside 0 to 16, negative ones included,
 * falls through to the Facebook button handling.
 */
package com.valmerix.Course

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.valmerix.PaymentCardsActivity
import com.valmerix.activity.DynamicPopularTestActivity
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.OfflineContentActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.TestResultActivity
import com.valmerix.databinding.ActivityFlashCardNewBinding
import com.valmerix.databinding.DialogSubCourseBinding
import com.valmerix.databinding.LayoutHeaderCourseBinding
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.MyActivityFragment
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.fragment.RecommendedCourseFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.facebook.FacebookButtonBase
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.coroutines.launch

/**
 * An instance keeps its target and case for its whole life; only observedOwner changes between
 * clicks.
 */
class ClickDispatcher(val target: Any?, val caseIndex: Int) : View.OnClickListener {
    /**
     * Holds the last viewLifecycleOwner that case 7 attached an observer for. It is null until the
     * first online tap and is compared by identity.
     */
    private var observedOwner: LifecycleOwner? = null

    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> { // CourseActivity
                // Ref.IntRef is a mutable int box shared with whoever built this listener, so
                // setting element to 1 is seen by that code after the click.
                val selectedItem = target as kotlin.jvm.internal.Ref.IntRef
                selectedItem.element = 1
            }
            1 -> { // SubCourseActivity
                val bindDialog = target as DialogSubCourseBinding
                // Forwards the tap to actionButton, so this view does whatever that button's own
                // click listener does.
                bindDialog.actionButton.callOnClick()
            }
            2 -> { // PaymentCardsActivity
                val activity = target as PaymentCardsActivity
                val ft = activity.supportFragmentManager
                val newFragment = activity.datePickerDialog
                // The isAdded guard stops a second tap from showing the same dialog fragment
                // instance while it is already added, which the fragment manager rejects.
                if (!newFragment.isAdded) {
                    newFragment.x1 = activity.onDateSetListener
                    newFragment.show(ft, "DatePicker")
                }
            }
            3 -> { // DynamicPopularTestActivity
                val activity = target as DynamicPopularTestActivity
                activity.onBackPressed()
            }
            4 -> { // HeaderSingleViewActivity
                val activity = target as HeaderSingleViewActivity
                activity.finish()
            }
            5 -> { // RecommendedTestActivity
                val activity = target as RecommendedTestActivity
                // RecommendedTestActivity is not finished, so back returns to it from
                // OfflineContentActivity.
                activity.startActivity(Intent(activity, OfflineContentActivity::class.java))
            }
            6 -> { // LearnFragmentNew
                val fragment = target as LearnFragmentNew
                // Two separate edit and apply calls write the flag and the date asynchronously;
                // hiding the layout below does not wait for them.
                fragment.getLearnViewModel().getDefaultPreferences()
                    .edit().putBoolean("SHOW_EXAM_BANNER", false).apply()
                fragment.getLearnViewModel().getDefaultPreferences()
                    .edit().putString("EXAM_DISMISSED_DATE", "").apply()
                fragment.binding.examBannerLayout.visibility = View.GONE
            }
            7 -> { // MyActivityFragment
                val fragment = target as MyActivityFragment
                // page advances only when a request goes out, so an offline tap leaves it as is.
                val activity = fragment.requireActivity()
                if (!CommonUtil.isNetworkAvailable(activity)) {
                    androidx.cardview.widget.a.F(fragment.requireActivity())
                } else {
                    // Example: a fragment on page 1 requests page 2 on its first online tap and
                    // page 3 on the next.
                    fragment.page++

                    // Show Progress Bar
                    (fragment.binding!!.progressBar as ProgressBar).visibility = View.VISIBLE

                    // Prepare Data
                    val builder = CommonParams.Builder()
                    // Each add takes the value first and the key second. The map built from these
                    // five pairs is what fetchMyActivity receives. userCacheManager and binding
                    // must be non-null, because !! throws after page was already incremented.
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(fragment.userCacheManager!!.getToken(), "token")
                    builder.add(fragment.userId, "userid")
                    builder.add(fragment.page, "page")
                    builder.add(1, "type")
                    val params = CommonParams(builder)

                    // Call API
                    val viewModel = fragment.viewModelLazy.value
                    val map = params.map
                    val hostActivity = fragment.requireActivity()
                    // The load runs in the ViewModel's scope, not tied to this click. Its result
                    // comes back only through myActivityData, observed below.
                    viewModel.viewModelScope.launch {
                        viewModel.fetchMyActivity(map)
                    }
                    val onResult = androidx.compose.ui.text.font.l(fragment, 3)
                    // One observer is registered per viewLifecycleOwner. It calls onResult until
                    // that view is destroyed.
                    if (observedOwner !== fragment.viewLifecycleOwner) {
                        // Example: the first tap records owner A and observes; a second tap on A
                        // only fetches; after the view is rebuilt as owner B, the next tap
                        // observes again.
                        observedOwner = fragment.viewLifecycleOwner
                        fragment.viewModelLazy.value.myActivityData.observe(fragment.viewLifecycleOwner) {
                            onResult.invoke(it)
                        }
                    }
                }
            }
            8 -> { // QuizScoreFragment
                val fragment = target as QuizScoreFragment
                // The dialog closes first, then the host pager moves to index 1, and the event is
                // logged even when the fragment is detached.
                fragment.practiceDialog.dismiss()
                // When attached, the host must be a TestResultActivity or the cast throws.
                if (fragment.activity != null) {
                    (fragment.activity as TestResultActivity).binding.viewPager.currentItem = 1
                }
                fragment.firebaseAnalytics.logEvent("TestResultScr_practice_incorrect_sol", null)
            }
            9 -> { // RecommendedCourseFragment
                val fragment = target as RecommendedCourseFragment
                CommonUtil.saveSource(fragment.activity, "LearnTab Header Course old")

                val bundle = Bundle()
                bundle.putString("catId", fragment.catId)
                bundle.putString("catName", fragment.catName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Header Course")
                val binding = fragment.binding.headerCourseLayout as LayoutHeaderCourseBinding
                // The ad text is read from the header at click time and sent both to
                // PaymentBaseActivity and, under a differently cased key, to analytics.
                bundle.putString("ad_text_old", binding.adText.getText().toString())

                val intent = Intent(fragment.activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)

                // The permission check uses fragment.activity!!, so a detached fragment throws
                // here before anything starts.
                val result: Int = ContextCompat.checkSelfPermission(fragment.activity!!, "android.permission.REORDER_TASKS")
                if (result == PackageManager.PERMISSION_GRANTED) {
                    // Assigning flags replaces any existing ones. With REORDER_TO_FRONT an
                    // existing PaymentBaseActivity in the task is brought forward instead of a new
                    // one being created.
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
                fragment.startActivity(intent)

                val bundle1 = Bundle()
                bundle1.putString("Ad_Text_old", binding.adText.getText().toString())
                fragment.firebaseAnalytics.logEvent("LearnScr_headerCourseScr_Infinity_Ad_c_o", bundle1)
            }
            10 -> { // AnalysisFragNewKot
                val fragment = target as AnalysisFragNewKot
                // The tapped view is passed on with !!, so a null v throws here.
                AnalysisFragNewKot.onViewClick(fragment, v!!)
            }
            11 -> { // FlashCardActivityNew
                val activity = target as FlashCardActivityNew
                // Order: log, page back to the first card, then call onCardsReset after the pager
                // has moved.
                activity.getAnalytics().logEvent("FlashCard_viewAgain_btn_click", null)
                val binding = activity.getBinding() as ActivityFlashCardNewBinding
                binding.viewPager.currentItem = 0
                activity.onCardsReset()
            }
            12 -> { // EditProfileActivityKot
                val bottomSheetDialog = target as BottomSheetDialog
                bottomSheetDialog.dismiss()
            }
            13 -> { // MyPurchasesActivityK
                val activity = target as MyPurchasesActivityK
                // Offline taps do nothing beyond the a.F call: no analytics event and no
                // navigation.
                if (!CommonUtil.isNetworkAvailable(activity)) {
                    androidx.cardview.widget.a.F(activity)
                } else {
                    val analytics = activity.firebaseAnalytics
                    analytics.logEvent("More_Rewards_Coupon", null)

                    val bundle = Bundle()
                    // catId and catName fall back to the string "0" when absent; preferences must
                    // be non-null.
                    bundle.putString("catId", activity.preferences!!.getString("catId", "0"))
                    bundle.putString("catName", activity.preferences!!.getString("catName", "0"))
                    bundle.putString("courseId", "0")
                    bundle.putString("inviteCode", "VALMERIX200")

                    val intent = Intent(activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
            }
            14 -> { // NewCompProfileActivity
                val activity = target as NewCompProfileActivity
                val intent = Intent(activity, JoinNewCourseActivity::class.java)
                activity.startActivity(intent)
            }
            15 -> { // AlertDialog
                val alertDialog = target as androidx.appcompat.app.AlertDialog
                alertDialog.dismiss()
            }
            16 -> { // android.app.Dialog
                // Unlike case 15, a null target is accepted here and the tap does nothing.
                val dialog = target as Dialog?
                dialog?.dismiss()
            }
            else -> { // FacebookButtonBase
                val btn = target as FacebookButtonBase
                // Each block is guarded by CrashShieldHandler: if the class or this button is
                // flagged as crashing, that block is skipped, and a Throwable goes to
                // handleThrowable instead of leaving onClick directly.
                if (!CrashShieldHandler.isObjectCrashing(FacebookButtonBase::class.java)) {
                    try {
                        val context = btn.getContext()
                        if (!CrashShieldHandler.isObjectCrashing(btn)) {
                            // This inner try covers only the event part, so a failure there still
                            // lets the listener dispatch below run.
                            try {
                                val logger =
                                    com.facebook.appevents.m(
                                        context,
                                        null
                                    )
                                val loggingEventName: String? = btn.b_4
                                val sdk = com.facebook.l.a_4
                                // g receives loggingEventName only when A.b() returns true.
                                if (com.facebook.A.b()) {
                                    logger.g(
                                        null,
                                        loggingEventName
                                    )
                                }
                            } catch (th: Throwable) {
                                CrashShieldHandler.handleThrowable(th, btn)
                            }
                        }
                        val listener: View.OnClickListener? =
                            btn.d_3
                        // d_3 takes priority: when it is set, c_3 is never called, so at most one
                        // listener gets the tap.
                        if (listener != null) {
                            listener.onClick(v)
                        } else {
                            val externalListener: View.OnClickListener? = btn.c_3
                            if (externalListener != null) {
                                externalListener.onClick(v)
                            }
                        }
                    } catch (th2: Throwable) {
                        // A throw from either listener ends up here and is reported against the
                        // class, not the button instance.
                        CrashShieldHandler.handleThrowable(th2, FacebookButtonBase::class.java)
                    }
                }
            }
        }
    }
}
