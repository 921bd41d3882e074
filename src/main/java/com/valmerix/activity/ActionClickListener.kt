/*
 * Routes clicks from several screens through one View.OnClickListener. The constructor takes a
 * target object and a kind code, and onClick casts the target to the type that kind expects before
 * running that screen's action. Each kind must therefore be paired with the matching target type,
 * or the click fails with a ClassCastException. Kind 1 builds a full practice bottom sheet from
 * shared preferences and a JSON course list. Most other kinds finish, dismiss or call one method
 * of the target. Any kind outside 0 to 9 passes the target and the view to Bank.A.
 */
package com.valmerix.activity

import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.LayoutIds
import com.valmerix.StyleIds
import com.valmerix.ViewIds
import com.valmerix.adapter.ChapterListAdapter
import com.valmerix.adapter.UnattemptedTestsAdapter
import com.valmerix.adapterk.PersonalisedNavigationAdapterK
import com.valmerix.databinding.DialogPracticeBinding
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.fragment.VideoFragment
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.ShareUtils
import com.valmerix.util.PracticeDialogUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.payu.custombrowser.Bank
import java.util.stream.Collectors

/**
 * target is typed as Any and cast only inside onClick, so a wrong pairing is not caught when the
 * listener is built. The listener keeps a strong reference to target for as long as the listener
 * itself lives.
 */
class ActionClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // CategoryCourseActivity: finish activity
                (target as CategoryCourseActivity).finish()
            }

            1 -> {
                // MySavedListActivity: open Practice & Revise bottom sheet
                val activity = target as MySavedListActivity
                val firebaseAnalytics = activity.firebaseAnalytics
                firebaseAnalytics.logEvent("MySavedList_practice_test", null)
                val bottomSheetDialog = BottomSheetDialog(
                    activity,
                    StyleIds.AppBottomSheetDialogTheme2
                )
                val sheetView =
                    LayoutInflater.from(activity).inflate(LayoutIds.bsd_attempt_a_practice_test, null)
                bottomSheetDialog.setContentView(sheetView)
                bottomSheetDialog.show()

                val rvCoursesSavedList =
                    sheetView.findViewById<RecyclerView>(ViewIds.rvEnrolledCourses2)!!
                val rvChapterList = sheetView.findViewById<RecyclerView>(ViewIds.rvChapterList)!!
                val tv1 = sheetView.findViewById<TextView>(ViewIds.tv1)!!
                tv1.text = "Practice & Revise"
                val clTopbar = sheetView.findViewById<ConstraintLayout>(ViewIds.clTopbar)!!
                val tvfreetests = sheetView.findViewById<TextView>(ViewIds.tvfreetests)!!

                // The counter defaults to 0 when the key is missing. For example, a count of 2
                // shows "You've got 3 Free attempts!" and a count of 4 shows 1. From a count of 5,
                // the else branch runs.
                val practiceOpenCount = activity.prefs().getInt("practiceOpenCount", 0)

                // The !! throws if userCacheManager is null, so it must be set before this sheet
                // can open.
                val isAIToolSubscribed = activity.userCacheManager!!.isSubscribed()

                // if not subscribed and counter <= 4
                if (!isAIToolSubscribed && practiceOpenCount <= 4) {
                    clTopbar.visibility = View.VISIBLE
                    tvfreetests.text = "You've got " + (5 - practiceOpenCount) + " Free attempts!"
                } else {
                    // counter > 4 OR subscribed
                    clTopbar.visibility = View.INVISIBLE

                    // Clear all margins of the title
                    val params =
                        tv1.layoutParams as ConstraintLayout.LayoutParams
                    // The top bar is INVISIBLE rather than GONE, so it still takes its space.
                    // Zeroing the title's margins removes the extra offset the title kept for it.
                    params.setMargins(0, 0, 0, 0)
                }
                val hashMap2 = HashMap<Any, Any>()
                val objects2 = ArrayList<Any>()

                // The chapter list starts with an empty map, empty lists, empty strings and false.
                // This block puts nothing into it.
                rvChapterList.adapter =
                    ChapterListAdapter(
                        activity,
                        hashMap2,
                        objects2,
                        ArrayList(),
                        "",
                        "",
                        false
                    )
                rvChapterList.layoutManager =
                    LinearLayoutManager(activity)
                rvCoursesSavedList.visibility = View.VISIBLE
                val type =
                    object : TypeToken<ArrayList<Any?>?>() {}.type
                // A missing key gives a null string, and Gson returns null for it. In that case
                // courseList stays the empty copiedCourses list.
                val savedCourses: List<Any?>? =
                    Gson().fromJson<ArrayList<Any?>>(activity.prefs().getString("unattemptedTestCourses", null), type)
                val copiedCourses = ArrayList<Any?>()
                var courseList: List<Any?> = copiedCourses
                if (savedCourses != null) {
                    // On API 24 and above, the stream drops null entries. Below that, every entry
                    // is copied as it is.
                    if (Build.VERSION.SDK_INT >= 24) {
                        courseList = savedCourses.stream().filter { it != null }.collect(Collectors.toList())
                    } else {
                        copiedCourses.addAll(savedCourses)
                    }
                }

                // The adapter and TestItemClickListener receive the same courseList, so clicked
                // positions index the list that is shown.
                val unAttemptedTestsAdapter =
                    UnattemptedTestsAdapter(
                        activity,
                        courseList,
                        "",
                        TestItemClickListener(1, activity, courseList)
                    )
                // The key listener is given both recycler views, the title and the dialog itself.
                bottomSheetDialog.setOnKeyListener(
                    PracticeSheetKeyListener(
                        rvCoursesSavedList,
                        rvChapterList,
                        tv1,
                        bottomSheetDialog
                    )
                )
                rvCoursesSavedList.adapter = unAttemptedTestsAdapter
                rvCoursesSavedList.layoutManager =
                    LinearLayoutManager(activity)
                bottomSheetDialog.show()
            }

            2 -> {
                // WebViewActivity: setResult RESULT_CANCELED and finish
                val activity = target as Activity
                // The result is set before finish, so the caller receives RESULT_CANCELED when
                // this activity closes.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }

            3 -> {
                // PersonalisedNavigationAdapterK: performClick on the expand view
                val holder = target as PersonalisedNavigationAdapterK.ViewHolder
                // performClick runs whatever listener tvExpand already has, so this row click and
                // the expand click behave the same.
                holder.binding.tvExpand.performClick()
            }

            4 -> {
                // CourseSubFragment header click
                (target as CourseSubFragment.HeaderCallback).outerFragment.onHeaderClick()
            }

            5 -> {
                // Mark the dialog as pending and navigate
                val fragment = target as ReferEarnBottomSheet
                // The flag is set before shareApp is called, so it is already true when the share
                // flow takes over.
                fragment.pendingDialog = true
                val activity = fragment.requireActivity()
                // The !! throws if the fragment's analytics instance was never set.
                val firebaseAnalytics = fragment.firebaseAnalytics!!
                ShareUtils.shareApp(
                    1,
                    activity,
                    firebaseAnalytics,
                    ""
                )
            }

            6 -> {
                // VideoFragment: toggle the viewed-videos filter
                val fragment = target as VideoFragment
                // This toggles the viewed filter. When it is off, it is turned on, unviewed is
                // cleared, and the adapter's filter runs with "1". When it is on, both chips are
                // cleared, savedFilter is restored, and the list is shown with the empty layout
                // hidden.
                if (!fragment.binding.filterViewed.isSelected) {
                    fragment.binding.filterViewed.setSelected(true)
                    fragment.binding.filterUnviewed.setSelected(false)
                    fragment.analytics.logEvent("SubCourse_vid_fltr_viewed_click", null)
                    fragment.adapter.filter.filter("1")
                } else {
                    fragment.binding.filterViewed.setSelected(false)
                    fragment.binding.filterUnviewed.setSelected(false)
                    fragment.adapter.updateData(fragment.savedFilter)
                    fragment.binding.rvVideos.setVisibility(View.VISIBLE)
                    fragment.binding.emptyLayout.llEmpty.setVisibility(View.GONE)
                }
            }

            7 -> {
                // EditProfileActivityKot: dismiss bottom sheet
                val bottomSheetDialog = target as BottomSheetDialog
                bottomSheetDialog.dismiss()
            }

            8 -> {
                // MyPurchasesActivityK: prevent double-tap
                val activity = target as MyPurchasesActivityK
                val currentTimeMillis = System.currentTimeMillis()
                // The test is strictly greater than 1000 ms. With lastClickTime at 10000, a click
                // at 10800 is ignored, while a click at 11200 opens the detail and moves
                // lastClickTime to 11200.
                if (currentTimeMillis - activity.lastClickTime > 1000L) {
                    activity.lastClickTime = currentTimeMillis
                    activity.clickCount++
                    val fI = activity.selectedPosition
                    val mpd = activity.selectedPurchasesData
                    // The position and data are read from the activity at click time, so they must
                    // already be set there.
                    activity.openPurchaseDetail(fI, mpd)
                }
            }

            9 -> {
                // Practice dialog: log skip/continue and dismiss the dialog
                val binding = target as DialogPracticeBinding
                // The button's current label decides which event is logged. Anything thrown while
                // logging is printed, and the dismiss below still runs because it sits outside the
                // try.
                try {
                    if (binding.tvAction.text.toString() == "Skip") {
                        val app = PracticeDialogUtil.appContext
                        FirebaseAnalytics.getInstance(app)
                            .logEvent("VidScr_practice_skip_click", null)
                    } else {
                        val app = PracticeDialogUtil.appContext
                        FirebaseAnalytics.getInstance(app)
                            .logEvent("VidScr_practice_continue_click", null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // If no dialog is held, nothing is dismissed.
                PracticeDialogUtil.dialog?.dismiss()
            }

            else -> Bank.A(target as Bank, view)
        }
    }
}
