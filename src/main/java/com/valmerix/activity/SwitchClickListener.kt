/*
 * A single click listener dispatches on flag, and flag fixes the type that owner is cast to: 0
 * needs AskValmerixAi, 1 ContentDisplayActivity, 2 TestActivity, 3 ForumListAdapter, 4
 * CourseSubFragment, 5 LearnFragment.ActivationListener, 6 RecentDiscussionFragment, 7
 * MyPurchasesActivityK, 8 NewCompProfileActivity, and the default branch an Activity. None of the
 * casts are checked, so a mismatched owner and flag throw ClassCastException on the first click.
 * Several branches forward to an action the owner already has, such as dismissing a dialog,
 * reloading data or clicking another button.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.adapter.ChapterTestAdapter
import com.valmerix.adapter.EnrolledCourseAdapter
import com.valmerix.adapter.ForumListAdapter
import com.valmerix.databinding.ActivityMyPurchasesBinding
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.RecentDiscussionFragment
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class SwitchClickListener(val owner:Any, val flag:Int):View.OnClickListener {

    override fun onClick(v: View) {
        when (flag)
        {
            0 -> {
                openBSD()
            }
            1 -> {
                com.valmerix.activity.ContentDisplayActivity.onContentViewClick(
                    owner as ContentDisplayActivity, v
                )
            }
            2 -> {
                val activity = owner as TestActivity
                activity.firebaseAnalytics.logEvent("TestScr_submitScr_cancel_btn_click", null)
                val adapter = activity.questionAdapter
                val submitView = adapter.submitButton
                // The submit button label goes back to the exit or submit text, depending on exit
                // mode, but only when the button exists and is visible. This happens before the
                // submit dialog is dismissed.
                if (submitView != null && submitView.visibility == View.VISIBLE) {
                    if (adapter.isExitMode) {
                        submitView.setText(R.string.exit_test)
                    } else {
                        submitView.setText(R.string.submit_test)
                    }
                }
                activity.submitDialog.dismiss()
            }
            3 -> {
                val listener = (owner as ForumListAdapter).listener
                // With no adapter listener the click does nothing. Otherwise it becomes a tap on
                // the forum activity's ask-question button.
                if (listener != null) {
                    (listener as ForumActivity1.AdapterListener).activity.binding.btnAskQuestion.performClick()
                }

            }
            4 -> {
                val fragment = owner as CourseSubFragment
                fragment.shareDialog.dismiss()
                CommonUtil.logShareEvent(fragment.requireActivity(), "Course Screen Normal Share")
                fragment.setShareType(1)
                // The share type is set first. An empty shareLink goes to generateShareLink(0, 16,
                // true), and a non-empty one goes straight to shareCourse.
                if (TextUtils.isEmpty(fragment.shareLink)) {
                    fragment.generateShareLink(0, 16, true)
                } else {
                    fragment.shareCourse(0, fragment.shareLink)
                }

            }
            5 -> {
                val fragment = (owner as LearnFragment.ActivationListener).fragment
                fragment.goalDialog.dismiss()
                fragment.binding.activationLayout.tvTitle.text =
                    "Congrats " + CommonUtil.getUserName(fragment.activity) + "!"
                fragment.binding.activationLayout.tvMessage.text = CommonUtil.fromHtml(
                    "You\u2019re all set for your " + fragment.examName
                            + " preparation<br>Happy learning with StudyNest!"
                )
                fragment.binding.activationLayout.rlActivation.visibility = View.VISIBLE
                // Activation is recorded in three places: the fragment flag, the event parameter
                // map and default preferences. Only the preference value is written to storage
                // through apply.
                fragment.isActivationComplete = true
                fragment.eventParams["USER_ACTIVATION_COMPLETE_NEW"] = true
                fragment.defaultPreferences.edit().putBoolean("USER_ACTIVATION_COMPLETE_NEW", true).apply()

            }
            6 -> {
                (owner as RecentDiscussionFragment).loadDiscussions(1)

            }
            // This reuses the retry button's own click handler rather than repeating its action
            // here.
            7 -> {
                ((owner as MyPurchasesActivityK).binding as ActivityMyPurchasesBinding).btnRetry.callOnClick()
            }
            8 -> {
                val activity = owner as NewCompProfileActivity
                // A missing coupon code becomes an empty string, so the copied link then ends with
                // an empty referrer value.
                val couponCode = activity.defaultSharedPref.getString("user_coupon_code", "")
                val shareText = "Hey, I am using the StudyNest app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.studynest.app&referrer=" +
                        (couponCode ?: "")
                var manager: ClipboardManager? = null
                val systemService = activity.getSystemService("clipboard")
                // The clipboard is written only when the service really is a ClipboardManager.
                // Otherwise setPrimaryClip is skipped, yet the "Copied" toast still shows.
                if (systemService is ClipboardManager) {
                    manager = systemService
                }
                val data = ClipData.newPlainText("label", shareText)
                manager?.setPrimaryClip(data)
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
            }
            9 -> {
                (owner as com.google.android.material.textfield.j).u()
            }

            else -> {

                // The container view is removed from the parent held in a static reference.
                // Nothing happens if the view, the reference or the referenced parent is null.
                val hideContainer = (owner as Activity).findViewById<View>(com.truecaller.android.sdk.R.id.textDisclaimerContainer)
                if (hideContainer != null) {
                    val parentRef = com.truecaller.android.sdk.d.a_4
                    if (parentRef != null) {
                        val hideParent = parentRef.get() as ViewGroup?
                        hideParent?.removeView(hideContainer)
                    }
                }
            }
        }
    }

    /**
     * Requires owner to be AskValmerixAi. Builds a bottom sheet that holds a chapter test list and
     * an enrolled course list.
     */
    private fun openBSD()
    {
        val analytics= (owner as AskValmerixAi).analytics
        analytics!!.logEvent("MyProfile_DocVidTab_prctSession", null)
        val attemptTestDialog = BottomSheetDialog(
            owner, R.style.AppBottomSheetDialogTheme2
        )
        val view = LayoutInflater.from(owner).inflate(
            R.layout.bsd_attempt_a_practice_test,
            null
        )
        attemptTestDialog.setContentView(view)
        attemptTestDialog.show()
        // The dialog's two lists and its title are stored on owner, so code that works through
        // owner can reach them while the sheet is open.
        owner.recyclerView2= view.findViewById(R.id.rvEnrolledCourses2)
        owner.recyclerView= view.findViewById(R.id.rvChapterList)
        owner.titleView = view.findViewById(R.id.tv1)
        owner.titleView!!.text ="Practice & Revise"
        owner.testsByCourse = HashMap()
        // The chapter list starts with the new empty testsByCourse map, two empty lists and empty
        // strings.
        owner.courseAdapter = ChapterTestAdapter(
            owner,
            owner.testsByCourse,
            ArrayList(),
            ArrayList(),
            "",
            "",
            false
        )
        owner.recyclerView!!.adapter = owner.courseAdapter
        owner.recyclerView!!.layoutManager = LinearLayoutManager(owner, RecyclerView.VERTICAL, false)

        owner.recyclerView2!!.visibility= View.VISIBLE
        // The enrolled list shows owner.filteredCourses, and selections go to a
        // CourseSelectCallback built with owner and 0.
        val adapter= EnrolledCourseAdapter(owner,owner.filteredCourses,"",CourseSelectCallback(owner,0))

        // The key listener receives both owner and this dialog, so it can act on the same sheet
        // that was just built.
        attemptTestDialog.setOnKeyListener(DialogKeyListener(owner,attemptTestDialog))
        owner.recyclerView2!!.adapter= adapter
        owner.recyclerView2!!.layoutManager= LinearLayoutManager(owner,RecyclerView.VERTICAL, false)
        attemptTestDialog.show()
    }
}
