/*
 * Implements three callback interfaces in one object. Only d consults mode; execute and
 * onItemClick ignore it and cast target and payload in their own way. In mode 0, d slides a
 * view-plans card and its shadow in on a downward scroll and out on an upward scroll, using
 * payload[0] as the shown flag shared across calls. In every other mode, d sets up the
 * viewed-content list the first time the doc/video header becomes visible.
 */
package com.valmerix.activity

import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valmerix.ColorIds
import com.valmerix.DrawableIds
import com.valmerix.StringIds
import com.valmerix.adapter.ViewedContentAdapter
import com.valmerix.callback.ItemClickCallback
import com.valmerix.databinding.FragmentViewedContentBinding
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.TestListData
import com.valmerix.fragment.RecommendedDocFragment
import com.valmerix.fragment.ViewedContentFragment
import com.valmerix.fragment.ViewedContentListHandler
import com.valmerix.util.CommonUtil
import com.valmerix.util.ContentNavigator
import com.valmerix.util.WrapContentLinearLayoutManager
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

class ScrollActionListener(
    val mode: Int,
    val target: Any,
    val payload: Any
) : NestedScrollView.d, ItemClickCallback, SynchronizationGuard.CriticalSection<Any?> {
    /**
     * target and payload must be the types cast below; whatever c.K0 returns for the payload is
     * returned unchanged.
     */
    override fun execute(): Any? {
        val scheduler = target as com.google.android.datatransport.runtime.scheduling.jobscheduling.i
        return scheduler.c.K0(payload as com.google.android.datatransport.runtime.m)
    }

    /**
     * position indexes the payload's testList, so an index out of range throws. Every element is
     * expected to be a Test.
     */
    override fun onItemClick(position: Int, view: View) {
        val fragment = target as RecommendedDocFragment
        // The analytics event is logged before navigation is attempted.
        fragment.firebaseAnalytics.logEvent("LearnScr_headerTestScr_trending_click", null)
        val mainModel = payload as TestListData
        val test = mainModel.testList[position] as Test
        ContentNavigator.openTest(
            test.subCourseId,
            fragment.getActivity(),
            test.quizId,
            test.courseId
        )
    }

    override fun d(
        view: NestedScrollView,
        scrollY: Int,
        oldScrollY: Int
    ) {
        when (mode) {
            0 -> {
                val activity = target as PracticeReviseActivity
                val states = payload as IntArray
                // Once the hint is dismissed or disabled, scroll events are ignored.
                if (activity.hintDismissed || !activity.hintEnabled) return
                // Only scroll steps of more than 10 count. Example: 100 to 115 while states[0] is
                // 0 shows the card, but 100 to 108 does nothing. The flag stops the show animation
                // from restarting on every later scroll event.
                if (scrollY > oldScrollY && scrollY - oldScrollY > 10 && states[0] == 0) {
                    states[0] = 1
                    // The background color is set only on API 23 and above; older devices keep the
                    // card's existing color.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        (activity.binding.cvViewPlans as CardView).setCardBackgroundColor(
                            activity.getColor(ColorIds.course_card)
                        )
                    }
                    activity.binding.tvViewPlans.setPadding(50, 20, 50, 20)
                    activity.binding.tvViewPlans.text = activity.getString(StringIds.view_plans)
                    (activity.binding.cvViewPlans as CardView).visibility = View.VISIBLE
                    (activity.binding.cvViewPlans as CardView).cardElevation = 0f
                    (activity.binding.cvViewPlans as CardView).translationZ = 1000f
                    (activity.binding.cvViewPlans as CardView).translationY =
                        (activity.binding.cvViewPlans as CardView).height.toFloat()
                    (activity.binding.cvViewPlans as CardView).animate()
                        .translationZ(100f)
                        .translationY(0f)
                        .setDuration(300)
                        .start()

                    // The shadow is only shown outside dark mode
                    val mode = CommonUtil.getDarkModePreference(activity)
                    // The shadow is drawn only when the preference is neither dark mode nor
                    // follow-system.
                    if (!mode.equals("dark_mode_yes", ignoreCase = true)
                        && !mode.equals("dark_mode_system", ignoreCase = true)
                    ) {
                        // The same drawable is loaded through the platform call on API 24 and
                        // above, and through AppCompatResources otherwise.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            activity.binding.viewPlansShadow.background =
                                activity.getDrawable(DrawableIds.add_exam_shadow)
                        } else {
                            activity.binding.viewPlansShadow.background =
                                AppCompatResources.getDrawable(
                                    activity,
                                    DrawableIds.add_exam_shadow
                                )
                        }
                        activity.binding.viewPlansShadow.visibility = View.VISIBLE
                    } else {
                        activity.binding.viewPlansShadow.visibility = View.GONE
                    }
                    // The shadow is animated even when it has just been hidden.
                    activity.binding.viewPlansShadow.animate()
                        .translationZ(100f)
                        .translationY(0f)
                        .setDuration(300)
                        .start()

                } else if (scrollY < oldScrollY && oldScrollY - scrollY > 10 && states[0] == 1) {
                    // The flag is reset at once, not when the animation ends, so a quick scroll
                    // back down can start the show animation while the hide is still running.
                    states[0] = 0
                    (activity.binding.cvViewPlans as CardView).animate()
                        .translationY((activity.binding.cvViewPlans as CardView).height.toFloat())
                        .setDuration(400)
                        .withEndAction { (activity.binding.cvViewPlans as CardView).visibility = View.GONE }
                        .start()
                    // The shadow slides down by the card's height, so it leaves together with the
                    // card.
                    activity.binding.viewPlansShadow.animate()
                        .translationY((activity.binding.cvViewPlans as CardView).height.toFloat())
                        .setDuration(400)
                        .withEndAction { activity.binding.viewPlansShadow.visibility = View.GONE }
                        .start()
                }
            }

            else -> {
                // Every mode other than 0 expects a FragmentViewedContentBinding target and a
                // ViewedContentFragment payload.
                val binding = target as FragmentViewedContentBinding
                val fragment = payload as ViewedContentFragment
                val docVideoView = binding.tvDocVideo
                val dvIsVisible: Boolean
                val dvrect = Rect()
                // The scroll view's hit rect is filled into dvrect. getLocalVisibleRect then
                // overwrites the rect and returns true when any part of tvDocVideo is visible.
                val l = (fragment.binding as FragmentViewedContentBinding).svContent
                l.getHitRect(dvrect)
                // Load the viewed content once its header scrolls into view
                dvIsVisible = docVideoView.getLocalVisibleRect(dvrect)
                // isViewedContentLoaded is set first, so this setup runs at most once per fragment
                // instance.
                if (dvIsVisible && docVideoView.visibility == View.VISIBLE && !fragment.isViewedContentLoaded) {
                    fragment.isViewedContentLoaded = true
                    fragment.viewedDocList = arrayListOf()
                    fragment.viewedVideoList = arrayListOf()
                    val binder = fragment.binding as FragmentViewedContentBinding
                    val linearLayoutManager = WrapContentLinearLayoutManager(1)
                    binder.rvViewedContent.layoutManager = linearLayoutManager
                    // A fixed display name is used when the user cache has no data.
                    fragment.userName =
                        if (fragment.userCacheManager!!.getUserData() == null) "Learnora User" else fragment.userCacheManager!!.getUserData()!!.name
                    // Each adapter is bound to its own freshly created list. The doc adapter is
                    // attached first, and the docs tab is marked selected.
                    fragment.viewedDocAdapter = ViewedContentAdapter(fragment.getActivity(), fragment.viewedDocList)
                    fragment.viewedVideoAdapter = ViewedContentAdapter(fragment.getActivity(), fragment.viewedVideoList)
                    (fragment.binding as FragmentViewedContentBinding).rvViewedContent.adapter = fragment.viewedDocAdapter
                    (fragment.binding as FragmentViewedContentBinding).tvViewedDocs.isSelected = true
                    // When the doc list is empty, cached data is requested under this key.
                    // ViewedContentListHandler observes it with the fragment's view lifecycle, so
                    // the observation ends when the view is destroyed.
                    if (fragment.viewedDocList!!.size == 0) {
                        val viewModel = ViewModelProvider(fragment).get(DiscussTabViewModel::class.java)
                        viewModel.loadCachedData("viewed_doc_video_data_list")
                        viewModel.cachedData
                            .observe(fragment.viewLifecycleOwner, Observer(ViewedContentListHandler(fragment, viewModel)))
                    }
                }
            }
        }
    }
}
