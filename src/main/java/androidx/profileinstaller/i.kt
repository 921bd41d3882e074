/*
 * Runnable whose a selects one of eleven tasks, each applied to the single object held in b. Most
 * tasks call into activities and fragments; others call WorkManager or carousel code. The (t.b, r)
 * constructor always chooses task 9 and keeps only the callback, dropping source. The (Any?, Int)
 * constructor takes the task id directly, and any id outside 0 to 9 is treated as a
 * CarouselLayoutManager.
 */
package androidx.profileinstaller

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import com.valmerix.Course.SubCourseActivity
import com.valmerix.R
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.FiloActivityWebView
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.SubscriptionPaymentCallback
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.HomeContentBinding
import com.valmerix.home.HomeActivity
import com.facebook.internal.r
import com.facebook.internal.t
import com.google.android.material.carousel.CarouselLayoutManager
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class i : Runnable {
    @JvmField val a: Int
    @JvmField val b: Any?

    constructor(callback: t.b, source: r) {
        this.a = 9
        this.b = callback
    }

    constructor(obj: Any?, id: Int) {
        this.a = id
        this.b = obj
    }

    override fun run() {
        val target = b
        // [a] selects which of the merged tasks this runnable performs.
        when (a) {
            0 -> {
                // Core size 0, at most one thread, a 0 ms keep-alive and an unbounded queue:
                // writeProfile runs off the calling thread, and the worker does not stay alive
                // once the queue is empty.
                val executor = ThreadPoolExecutor(
                        0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                executor.execute { ProfileInstaller.writeProfile(target as Context) }
            }
            1 -> androidx.work.impl.background.systemalarm.d.b(target as androidx.work.impl.background.systemalarm.d)
            2 -> {
                val subCourseActivity = target as SubCourseActivity
                subCourseActivity.verifyPayment(subCourseActivity.purchaseId)
            }
            3 -> ContentDisplayActivity.refreshContent(target as ContentDisplayActivity)
            4 -> (target as FiloActivityWebView.WebInterface).activity.finish()
            5 -> {
                val fragment = target as PlansPurchaseFragment
                fragment.startPayment()
            }
            6 -> {
                val owner = (target as SubscriptionPaymentCallback).owner
                owner.initiatePayment(owner.planId, owner.selectedPlan.amount.toString(), false)
            }
            7 -> {
                val docViewerActivity = target as DocViewerActivity
                val pdfViewerBinding = docViewerActivity.binding
                val webView = pdfViewerBinding?.webView
                // Scrolls 3000 pixels past the saved position, so a scrollPosition of 1200 gives y
                // = 4200; webView!! throws if the binding or its web view is null.
                webView!!.scrollTo(0, docViewerActivity.scrollPosition + 3000)
            }
            8 -> {
                val homeActivity = target as HomeActivity
                // The banner is made visible first and then animated with anim_slide_up; each step
                // looks the binding up again and skips silently when any link in the chain is
                // null.
                val bannerLayout: View? = (homeActivity.binding?.childBinding as HomeContentBinding?)?.bannerLayout
                if (bannerLayout != null) {
                    bannerLayout.setVisibility(View.VISIBLE)
                }
                val activityHomeScreenBinding = homeActivity.binding
                if (activityHomeScreenBinding != null) {
                    val homeContentBinding = activityHomeScreenBinding.childBinding as HomeContentBinding?
                    if (homeContentBinding != null) {
                        val banner: View? = homeContentBinding.bannerLayout
                        if (banner != null) {
                            banner.startAnimation(AnimationUtils.loadAnimation(homeActivity, R.anim.anim_slide_up))
                        }
                    }
                }
            }
            9 -> (target as t.b).a()
            else -> (target as CarouselLayoutManager).a1()
        }
    }
}
