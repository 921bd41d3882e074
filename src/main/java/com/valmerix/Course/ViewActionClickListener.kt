/*
 * Serves as one click listener class for many unrelated screens, where the pair of target and
 * actionId fixes the behaviour. Each branch casts target to the type its action expects, so an
 * action id paired with the wrong target throws ClassCastException on the first tap. Most branches
 * close a dialog or sheet, finish or go back, or pass the click to a static handleClick on the
 * target's class. Action 7 pages through the user's activity over the network, action 13 starts
 * phone verification, and the else branch runs for any id outside 0 to 15. The only state kept
 * between clicks is the lifecycle owner that action 7 last observed with.
 */
package com.valmerix.Course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.valmerix.activity.AnswerQuestionActivity
import com.valmerix.activity.AskValmerixAi
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.PhoneVerifyActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.TestResultActivity
import com.valmerix.commondialog.CommonDialogHolder
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.CourseCategoryBinding
import com.valmerix.databinding.SubscriptionPaymentBinding
import com.valmerix.datamodels.UserData
import com.valmerix.fragment.MyActivityFragment2
import com.valmerix.fragment.StudyGroupFragment
import com.valmerix.fragment.TestResultFragmentHolder
import com.valmerix.home.HomeActivity
import com.valmerix.leaderboardgroupchat.GroupDetailActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.NonScrollExpandableListView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payu.custombrowser.Bank
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

// Click listener shared by several screens; actionId selects what a click does on target.
class ViewActionClickListener(
    @JvmField val target: Any,
    @JvmField val actionId: Int
) : View.OnClickListener {
    /**
     * Null until the first online tap of action 7; afterwards it holds the view lifecycle owner
     * that observer was attached to.
     */
    private var observedOwner: LifecycleOwner? = null

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                CourseActivity.REQUEST_CODE
                val activity = target as CourseActivity
                // The non-null assertion throws if the activity's dialog was never created.
                activity.dialog!!.dismiss()
            }
            1 -> {
                AnswerQuestionActivity.REQUEST_CODE
                (target as AnswerQuestionActivity).finish()
            }
            2 -> {
                AskValmerixAi.initialState
                val context: Context = target as AskValmerixAi
                val bundle = Bundle()
                // JoinNewCourseActivity opens with no default selection, and with both all courses
                // and category courses shown.
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                bundle.putBoolean("show_category_courses", true)

                val intent = Intent(context, JoinNewCourseActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
            3 -> {
                // The clicked view is passed along so the shared handler can tell which control
                // was tapped.
                ContentDisplayActivity.handleClick(target as ContentDisplayActivity, view)
            }
            4 -> {
                SubscriptionPaymentActivity_Depricated.REQUEST_CODE
                val binding = (target as SubscriptionPaymentBinding)
                (binding.editText as EditText).visibility = View.VISIBLE
                (binding.expandableListView as NonScrollExpandableListView).visibility = View.VISIBLE
                binding.contentLayout.visibility = View.VISIBLE
                binding.hiddenView.visibility = View.GONE
            }
            5 -> {
                val holder = target as CommonDialogHolder
                // The callback is told of the cancel before the dialog is dismissed.
                holder.callback.onCancel()
                holder.dialog.dismiss()
            }
            6 -> {
                DocViewerActivity.REQUEST_CODE
                // target is the captured reference holding the bottom sheet dialog
                ((target as Ref.ObjectRef<*>).element as BottomSheetDialog).dismiss()
            }
            7 -> {
                val activity = (target as MyActivityFragment2)
                // pageNumber advances only when a request goes out, so an offline tap leaves it as is.
                if (!CommonUtil.isNetworkConnected(activity.requireActivity())) {
                    androidx.cardview.widget.a.F(activity.requireActivity())
                } else {
                    // The page is incremented before the parameters are built, so a fragment on
                    // page 1 requests page 2.
                    activity.pageNumber++
                    (activity.binding!!.progressBar as ProgressBar).visibility = View.VISIBLE
                    val builder = CommonParams.Builder()
                    // builder.add takes the value first and the key name second.
                    builder.add("YOUR_API_KEY", "apiKey")
                    builder.add(activity.userCacheManager!!.userId, "UserId")
                    builder.add(activity.pageNumber, "page")
                    builder.add(activity.userCacheManager!!.token, "token")
                    val reqParams = CommonParams(builder)
                    val myActivityViewModel = activity.viewModel
                    val map = reqParams.map
                    // The fetch runs in the view model's scope, so it continues if the view is
                    // destroyed mid-request.
                    myActivityViewModel.viewModelScope.launch { myActivityViewModel.fetchMyActivity(map) }
                    // One observer is registered per viewLifecycleOwner, so it is removed when the
                    // fragment's view is destroyed.
                    if (observedOwner !== activity.viewLifecycleOwner) {
                        // A second tap on the same view skips this block; after the view is
                        // recreated, the new owner differs and one fresh observer is added.
                        observedOwner = activity.viewLifecycleOwner
                        activity.viewModel.myActivityData.observe(activity.viewLifecycleOwner, MyActivityFragment2.CallbackObserver(androidx.compose.foundation.d0(
                            activity,
                            2
                        )
                        ))
                    }
                }
            }
            8 -> {
                val f = (target as TestResultFragmentHolder)
                val tf = f.fragment
                // The practice dialog is dismissed first; the pager then switches to its second
                // page, but only while the fragment is attached to an activity.
                tf.practiceDialog.dismiss()
                if (tf.activity != null) {
                    (tf.activity as TestResultActivity)
                        .binding
                        .viewPager
                        .currentItem = 1
                }
            }
            9 -> {
                val f = (target as StudyGroupFragment)
                // The analytics non-null assertion throws if analytics was not initialised.
                f.analytics!!.logEvent("StudyGrp_tutorial_click", null)
                CommonUtil.openUrl(f.requireActivity(), f.tutorialUrl)
            }
            10 -> {
                HomeActivity.activeDialog
                (target as AlertDialog).dismiss()
            }
            11 -> {
                GroupDetailActivity.DEFAULT_VALUE
                (target as GroupDetailActivity).onBackPressed()
            }
            12 -> {
                AnalysisFragNewKot.handleClick(target as AnalysisFragNewKot, view)
            }
            13 -> {
                EditProfileActivityKot.REQUEST_CODE
                val kot = target as EditProfileActivityKot
                val ud: UserData? = kot.userCacheManager!!.userData
                // Verification is needed when there is no cached user or the user is unverified,
                // unless the preference flag says the number was already verified; a missing flag
                // counts as false.
                val needsPhoneVerification = (ud == null || !ud.isPhoneVerified) &&
                        !kot.preferences!!.getBoolean("number_already_verified", false)
                // Truecaller OAuth is used only when verification is needed and the flow is
                // usable. Otherwise PhoneVerifyActivity opens with request code 8751, which the
                // result handler must match.
                if (needsPhoneVerification && kot.truecallerClient.isOAuthFlowUsable) {
                    kot.analytics?.logEvent("Phone_truecaller_view", null)
                    // The activity itself is passed in as the host for the authorization request.
                    kot.truecallerClient.getAuthorizationCode(kot)
                } else {
                    kot.startActivityForResult(
                        Intent(kot, PhoneVerifyActivity::class.java),
                        8751
                    )
                }
            }
            14 -> {
                NewCompProfileActivity.REQUEST_CODE
                val dialog = (target as NewCompProfileActivity).dialog
                // With no dialog created, the tap does nothing.
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            15 -> {
                (target as CourseCategoryBinding).continueButton.callOnClick()
            }
            else -> {
                val sheet = target as com.payu.commonui.view.customViews.a
                // Dismissing with state loss allowed avoids an exception if the host's state was
                // already saved.
                sheet.roundedCornerBottomSheet.dismissAllowingStateLoss()
                // When k is set, h is replaced with the text currently in the cancellation field.
                if (sheet.k) {
                    sheet.h = sheet.etCancellationDetails.text.toString()
                }
                val listener = sheet.i
                if (listener != null) {
                    var details = sheet.h
                    // A null h is sent as an empty string, so Bank.Y never receives null.
                    if (details == null) details = ""
                    Bank.Y(listener.a_4 as Bank, details)
                }
                // The radio group is emptied last, after the listener has been notified.
                sheet.radioGroup.removeAllViews()
            }
        }
    }
}
