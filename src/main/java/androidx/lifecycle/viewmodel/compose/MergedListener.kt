/*
 * Packs many single-method callbacks into one class, and each method casts the shared owner to the
 * type it needs, so an instance only serves the interfaces that match its owner. kind is read only
 * by onItemClick, which picks one of three click handlers: 1 for the all-docs course list, 4 for
 * the test result up-next list, and any other value for recommended tests. The largest piece is
 * the nested-scroll handler for LearnFragmentNew. It logs one-time analytics events using boolean
 * flags kept on the fragment, and it shows or hides the offer banner as sections scroll into view.
 * A mismatched owner makes the cast throw ClassCastException.
 */
package androidx.lifecycle.viewmodel.compose

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import com.valmerix.DrawableIds
import com.valmerix.activity.AllDocsHolder
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.OTPInputActivity
import com.valmerix.activity.PhoneVerifyActivity
import com.valmerix.activity.TestResultHolder
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.fragment.AttemptedTestFragment
import com.valmerix.fragment.LearnFragmentClickListener
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.NoOpClickListener
import com.valmerix.fragment.RecommendedDocFragment
import com.valmerix.callback.ItemClickCallback
import com.valmerix.commondialog.CommonDialog
import com.valmerix.util.ContentNavigator
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavUtils
import com.google.android.datatransport.runtime.scheduling.jobscheduling.k
import com.google.android.material.search.SearchBar
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.gson.Gson
import com.hbb20.CountryCodePicker
import java.util.concurrent.TimeoutException
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// kind selects which item-click branch handles the callback
class MergedListener(val owner : Any, val kind : Int) : ReadOnlyProperty<Any?, Any?>, ItemClickCallback,
    CommonDialog.CommonDialogCallback,
    CountryCodePicker.k, io.reactivex.rxjava3.functions.Function<Any, Any>, NestedScrollView.d,
    com.google.android.datatransport.runtime.synchronization.a.a_2,
    androidx.core.view.accessibility.b, Deferred.DeferredHandler<Any> {

    override fun apply(o: Any): Any {
        o as Throwable
        owner as AttemptedTestFragment
        // isAdded guards the binding access, so an error that arrives after the fragment is
        // detached is still mapped.
        if (owner.isAdded) {
            owner.binding.progressLayout.visibility = View.GONE
        }
        // Only TimeoutException gets the fixed message; every other throwable is passed on as it
        // came.
        return if (o is TimeoutException) {
            android.support.v4.media.a.e("API request timed out")
        } else {
            io.reactivex.rxjava3.core.n.error(o)
        }
    }

    override fun onConfirm() {
        owner as OTPInputActivity.ResendListener
        // Confirming a resend swaps the resend layout for the timer and restarts the countdown.
        owner.activity.timerLayout.visibility = View.VISIBLE
        owner.activity.countDownTimer.start()
        owner.activity.resendLayout.visibility = View.GONE
    }

    override fun d(scrollView: NestedScrollView, newY: Int, oldY: Int) {
        owner as LearnFragmentNew

        // Percentage is the top offset over the scroll range (child height minus viewport height).
        // For example, newY = 300 with a range of 1200 gives 25.0, which logs the 25% event once.
        val perCompletion = newY.toDouble() / (scrollView.getChildAt(0).height - scrollView.height) * 100
        // The bands are checked with else-if, so one callback logs at most one event, and each
        // flag limits its event to once per fragment. A jump from 10% to 60% logs only the 50%
        // event, and the 25% event can still log later if the user scrolls back into 25–50. The
        // 100% event needs perCompletion to equal exactly 100.0.
        if (perCompletion >= 25 && perCompletion < 50 && !owner.scroll25Logged) {
            owner.learnViewModel().firebaseAnalytics.logEvent("Learn_Screen_25_Scroll", null)
            owner.scroll25Logged = true
        } else if (perCompletion >= 50 && perCompletion < 100 && !owner.scroll50Logged) {
            owner.learnViewModel().firebaseAnalytics.logEvent("Learn_Screen_50_Scroll", null)
            owner.scroll50Logged = true
        } else if (perCompletion == 100.0 && !owner.scroll100Logged) {
            owner.learnViewModel().firebaseAnalytics.logEvent("Learn_Screen_100_Scroll", null)
            owner.scroll100Logged = true
        }
        // The same Rect is reused and each getLocalVisibleRect call overwrites it; only the
        // boolean result, whether any part of that view is on screen, is used.
        val rect = Rect()
        owner.requireBinding().scrollContainer.getHitRect(rect)
        // The banner is shown only after the anchor has been seen once and the course section is
        // back in view. anchorReached is set further down, so this check uses the value from an
        // earlier callback.
        if ((owner.requireBinding().myCoursesSection.coursesRecycler.getLocalVisibleRect(rect)
                    || owner.requireBinding().myCoursesSection.coursesTitle.getLocalVisibleRect(rect)) && owner.anchorReached
        ) {
            owner.requireBinding().offerBanner.offerCard.visibility = View.VISIBLE
            if (!owner.learnViewModel().userCacheManager!!.isSubscribed()) {
                owner.requireBinding().offerBanner.offerCard.visibility = View.VISIBLE
                val flatDiscount: String?
                val discountPercent =
                    owner.learnViewModel().defaultPreferences!!.getString("PERCENTAGE_OFF", "")!!
                // PERCENTAGE_OFF wins when it is set; otherwise converted_coupon_amount is shown.
                // For example, an empty PERCENTAGE_OFF and a coupon of 200 give "FLAT 200 off
                // valid till " followed by the validity text.
                flatDiscount = if (discountPercent.isEmpty()) {
                    owner.learnViewModel().defaultPreferences.getString("converted_coupon_amount", "")
                } else {
                    owner.learnViewModel().defaultPreferences.getString("PERCENTAGE_OFF", "")
                }
                val date = CourseNavUtils.getOfferValidity()
                owner.requireBinding().offerBanner.offerText.text = "FLAT $flatDiscount off valid till $date"
                owner.requireBinding().offerBanner.offerAction.setOnClickListener(LearnFragmentClickListener(owner, 2))
                owner.requireBinding().offerBanner.offerLayout.setOnClickListener(NoOpClickListener())
            } else {
                owner.requireBinding().offerBanner.offerCard.visibility = View.GONE
            }
        }
        // This runs after the banner logic, so whenever the anchor is visible the banner ends the
        // callback hidden, even if it was just shown above.
        if (owner.requireBinding().anchorSection.anchorView.getLocalVisibleRect(rect)) {
            owner.anchorReached = true
            owner.requireBinding().offerBanner.offerCard.visibility = View.GONE
        }

        if (owner.requireBinding().recentViewedSection.getLocalVisibleRect(rect) && !owner.recentViewedLogged) {
            owner.recentViewedLogged = true
            owner.learnViewModel().firebaseAnalytics.logEvent("Learn_Screen_RecentViewed_Visibl", null)
        }
        if (owner.requireBinding().animationSection.getLocalVisibleRect(rect)) {
            // Unlike the logged sections, this call repeats on every scroll callback while the
            // section is visible.
            owner.animationBinding?.animationView?.g()
        }
        // This event has no visibility check, so it logs on the first scroll callback of the
        // fragment.
        if (!owner.scheduleCallLogged) {
            owner.scheduleCallLogged = true
            owner.learnViewModel().firebaseAnalytics.logEvent("Learn_scheduleCall_popup_view", null)
        }
        if (owner.requireBinding().watermarkFooter.getLocalVisibleRect(rect) && !owner.watermarkLogged) {
            owner.learnViewModel().firebaseAnalytics.logEvent("LearnScr_Watermark_Footer", null)
            owner.watermarkLogged = true
        }
        if (owner.requireBinding().inviteFriendSection.getLocalVisibleRect(rect) && !owner.inviteFriendLogged) {
            owner.inviteFriendLogged = true
            owner.learnViewModel().firebaseAnalytics.logEvent("LearnScr_invite_friend_view", null)
        }
        if (owner.requireBinding().otherOptionsSection.getLocalVisibleRect(rect) && !owner.otherOptionsLogged) {
            owner.otherOptionsLogged = true
            owner.learnViewModel().firebaseAnalytics.logEvent("LearnScr_other_options_view", null)
        }
        if (owner.requireBinding().emoneySection.rootView.getLocalVisibleRect(rect)) {
            if (!owner.emoneyLogged) {
                owner.learnViewModel().firebaseAnalytics.logEvent("LearnScr_Emoney_view", null)
                owner.emoneyLogged = true
            }
        }
    }

    /**
     * execute yields no value: it returns null after the loop finishes.
     */
    override fun execute(): Any? {
        owner as k

        for (entry in owner.b.J()) {
            owner.c.a(entry, 1)
        }
        return null
    }

    override fun onItemClick(i: Int, view: View) {
        when (kind) {
            1 -> {
                owner as AllDocsHolder
                // Indices outside the course list, including -1, are ignored.
                if (i > -1 && i < owner.fragment.courseList.size) {
                    val course = owner.fragment.courseList[i]
                    val bundle = Bundle()
                    bundle.putString("Clicked_Index", i.toString())
                    owner.fragment.firebaseAnalytics.logEvent("LearnScr_headerDocVid_AllVideos_course", bundle)
                    owner.fragment.selectedCourseId = course.getCourseId()
                    // The subscription flag is reset on every click before it is recomputed, so a
                    // previous course's state can't carry over.
                    owner.fragment.isActiveSubscription = false
                    try {
                        val loginResponse = owner.fragment.userCacheManager.getUserData()
                        if (loginResponse != null) {
                            if (owner.fragment.userCacheManager.isSubscribed()) {
                                owner.fragment.subscriptionList = loginResponse.getSubscriptions()
                                for (i1 in owner.fragment.subscriptionList.indices) {
                                    // Course ids are compared as strings ignoring case, so a
                                    // subscription with course id 42 matches a selectedCourseId of
                                    // "42". The first match stops the loop.
                                    if (owner.fragment.subscriptionList[i1].getCourseId().toString().equals(
                                            owner.fragment.selectedCourseId, ignoreCase = true
                                        )
                                    ) {
                                        owner.fragment.isActiveSubscription = true
                                        break
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception from the user data lookup is dropped and
                        // isActiveSubscription stays false, which sends a paid course to the
                        // purchase options.
                        e.message
                    }

                    owner.fragment.categoryId = course.getCategoryId()
                    owner.fragment.categoryName = course.getCategoryName()
                    // A paid course without a matching subscription shows purchase options. A free
                    // course, or a paid one the user subscribes to, opens HeaderSingleViewActivity
                    // with the course, the category and the subscription flag.
                    if (course.isPaidCourse() && !owner.fragment.isActiveSubscription) {
                        owner.fragment.showPurchaseOptions(course.getSubscriptionInfo(), owner.fragment.selectedCourseId)
                    } else {
                        owner.fragment.binding.headerIcon.visibility = View.GONE
                        owner.fragment.selectedFilter = "0"
                        owner.fragment.startActivity(
                            Intent(
                                owner.fragment.requireContext(),
                                HeaderSingleViewActivity::class.java
                            ).putExtra(
                                "courseID",
                                course.getCourseId()
                            ).putExtra("Title", course.getTitle()).putExtra(
                                "TYPE", "DOCVIDEO"
                            ).putExtra("SubTitle", "All Docs & Videos")
                                .putExtra("isActiveSubscriptionOfCourseID", owner.fragment.isActiveSubscription)
                                .putExtra("CAT_NAME", owner.fragment.categoryName)
                                .putExtra("CAT_ID", owner.fragment.categoryId)
                                .putExtra("CAT_IMAGE", owner.fragment.categoryImage)
                        )
                    }
                }
            }
            4 -> {
                owner as TestResultHolder
                val const = owner.activity.upNextList[i]!!.getType()
                val bundle = Bundle()
                bundle.putString("Clicked_Index", i.toString())
                owner.activity.firebaseAnalytics.logEvent("TestResultScr_next_click", bundle)
                val order = owner.activity.upNextList
                val md = order[i]!!
                CommonUtil.logContentClick(owner.activity, "Test Result Screen", const)
                var intent: Intent? = null
                // Type codes are matched ignoring case: t and p open DocViewerActivity, and v and
                // c open ContentDisplayActivity. Any other type leaves intent null, so nothing
                // starts after the analytics event and the content click are logged.
                if (const.equals("t", true)
                    || const.equals("p", true)
                ) {
                    intent = Intent(owner.activity, DocViewerActivity::class.java)
                }
                if (const.equals("v", true) || const.equals(
                        "c", true
                    )
                ) {
                    intent = Intent(owner.activity, ContentDisplayActivity::class.java)
                }
                val bundle1 = Bundle()
                bundle1.putLong("conId", md.getContentId())
                bundle1.putString("contentType", const)
                // The whole up-next list goes to the next screen as JSON. Its position comes from
                // indexOf, which finds the first entry equal to md.
                bundle1.putString("docsVideosList", Gson().toJson(order))
                bundle1.putInt("position", order.indexOf(md))
                bundle1.putString("click_src", "Test Result Screen")
                bundle1.putString("click_src_name", "Up Next")
                bundle1.putInt("bundleId", owner.activity.bundleId)
                bundle1.putInt("sourceType", 3)
                // sourceId is added only when it is non-null and non-empty; otherwise the extra is
                // absent.
                if (owner.activity.sourceId != null && owner.activity.sourceId.isNotEmpty()) {
                    bundle1.putString("sourceId", owner.activity.sourceId.toString())
                }
                if (intent != null) {
                    intent.putExtras(bundle1)
                    owner.activity.startActivity(intent)
                }
            }
            else -> {
                // Any kind other than 1 and 4 treats owner as RecommendedDocFragment and opens the
                // clicked test by id, title and course id.
                owner as RecommendedDocFragment
                owner.firebaseAnalytics.logEvent("LearnScr_headerTestScr_recommended_click", null)
                val test = owner.testList[i]!!
                ContentNavigator.openTest(
                    test.getTestId(), owner.requireActivity(), test.getTitle(), test.getCourseId()
                )
            }
        }
    }

    /**
     * Property reads are forwarded to b with the owner, the receiver reference and the property.
     */
    override fun getValue(propRef: Any?, p: KProperty<*>): Any? {
        return b(owner, propRef, p)
    }

    override fun handle(p0: Provider<Any>) {
        return AnalyticsDeferredProxy.a(owner as AnalyticsDeferredProxy, p0)
    }

    override fun i(isValidNumber: Boolean) {
        owner as PhoneVerifyActivity
        // The continue button turns blue when the number is valid and grey otherwise.
        if (isValidNumber) {
            owner.binding.continueButton.setBackgroundResource(DrawableIds.button_rounded_corner_blue_5dp)
        } else {
            owner.binding.continueButton.setBackgroundResource(DrawableIds.btn_common_rounded_corner_grey_4)
        }
    }

    /**
     * The search bar is focusable in touch mode only while touch exploration is enabled.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        (owner as SearchBar).isFocusableInTouchMode = enabled
    }

}
