/*
 * Routes clicks from many screens through one listener: the constructor's kind picks a branch, and
 * that branch casts target to the screen, dialog or fragment it expects and works on that object's
 * public state. A kind with no matching branch falls to the last branch, which expects a Bank. The
 * caller must pair each kind with the right target type, because a mismatch throws
 * ClassCastException at click time, not at construction. Branches read and change the target's
 * fields directly (view models, bindings, flags), so those members must be set up before the first
 * click.
 */
package com.valmerix.Course

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.valmerix.DrawableIds
import com.valmerix.StringIds
import com.valmerix.activity.AskValmerixAi
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.IncorrectQuestionsCallback
import com.valmerix.activity.MySavedListActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.StudyActivity
import com.valmerix.activity.TestActivity
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.EditProfileBinding
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.fragment.VideoFragment
import com.valmerix.leaderboardgroupchat.InviteLinkActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil
import com.valmerix.util.ContentNavigator
import com.valmerix.utilsk.ToastUtil
import com.facebook.internal.WebDialog
import com.payu.custombrowser.Bank

/**
 * Shared click listener; [kind] selects which action runs on [target].
 */
class ClickHandler(val target: View.OnCreateContextMenuListener, val kind: Int) : View.OnClickListener{

    /**
     * The clicked view v is used only by kind 2 and by the fallback branch, which both pass it on;
     * every other branch ignores it.
     */
    override fun onClick(v: View?) {
        when(kind){

            // Kind 0 is the locked-course popup button; the click is logged before the check below
            // decides whether the payment flow starts.
            0 -> {
                val courseActivity = target as CourseActivity
                courseActivity.courseViewModel.firebaseAnalytics.logEvent("Course_halfScr_popup_locked_btn_click",null)
                // When this check is false only the single call below runs and no payment screen
                // opens.
                if (!androidx.activity.result.d.o(courseActivity, CommonUtil.Companion)) {
                    androidx.cardview.widget.a.F(courseActivity.context)
                } else {

                    courseActivity.courseViewModel.firebaseAnalytics.logEvent("CourseScr_BuyNow",null)
                    // The stored payment source and the source extra are both "Course Ad", so they
                    // agree.
                    CommonUtil.setPaymentSource(courseActivity.context,"Course Ad")
                    val b = Bundle()
                    b.putString("courseId", courseActivity.courseViewModel.mCourseId)
                    b.putString("source", "Course Ad")
                    // Falls back to 0 when course details have not loaded or hold no course. For
                    // example, a null courseDetailsLV value gives bundleId 0.
                    b.putInt("bundleId", if(courseActivity.courseViewModel.courseDetailsLV.value?.course!=null) courseActivity.courseViewModel.courseDetailsLV.value?.course!!.bundleId else 0)
                    // Defaults to true while hasAllCourses has no value yet.
                    b.putBoolean("isInfinity", courseActivity.courseViewModel.hasAllCourses.value?:true)
                    b.putString("ad_text", null)
                    b.putString("catId", courseActivity.courseViewModel.categoryId)
                    // Prefixes the course id, so course 42 is sent as cid=42.
                    b.putString("id", "cid="+courseActivity.courseViewModel.mCourseId)
                    val intent1 = Intent(courseActivity, PaymentBaseActivity::class.java)
                    intent1.putExtras(b)
                    courseActivity.startActivity(intent1)
                }
            }
            // Kind 1 opens the recommended-documents screen with recommended=true. The !! on
            // analytics throws if it is null.
            1 -> {
                val askValmerixAi = target as AskValmerixAi

                val bundle = Bundle()
                bundle.putBoolean("recommended",true)
                askValmerixAi.analytics!!.logEvent("MyProfile_DocVidTab_viewDoc", null)
                val intent = Intent(askValmerixAi, RecommendedDocActivity::class.java)
                intent.putExtras(bundle)
                askValmerixAi.startActivity(intent)
            }
            // Kind 2 hands the activity and the clicked view to a static handler on
            // ContentDisplayActivity.
            2 -> {
                val contentDisplayActivity = target as ContentDisplayActivity

                ContentDisplayActivity.onContentViewClick(contentDisplayActivity, v)
            }
            // Kind 3 shows a progress dialog and then requests the incorrect questions
            // asynchronously. IncorrectQuestionsCallback gets the response together with the
            // string form of the params.
            3 ->{
                val incorrectQuestionsCallback = target as MySavedListActivity

                ProgressDialogHelper.show(incorrectQuestionsCallback)

                val builder = CommonParams.Builder()
                // Each add passes the value first and the key name second. The !! throws if
                // sharedPreferencesC is null.
                builder.add(incorrectQuestionsCallback.sharedPreferencesC!!.token, "token")
                builder.add("API_KEY_PLACEHOLDER", "apiKey")
                val params = CommonParams(builder)
                val call = RestClient.getApiService().getAllIncorrectQuestions(params.paramsMap)
                call.enqueue(IncorrectQuestionsCallback(incorrectQuestionsCallback,params.toString()))
            }
            4 ->{
                val studyActivity = target as StudyActivity

                studyActivity.finish()
            }
            // Kind 5 submits the test. The dialog closes and any timer is cancelled before endTime
            // is stamped. timeTaken is the time in milliseconds since startTime, for example
            // 120000 for a two-minute attempt.
            5 -> {
                val qaTest = target as TestActivity

                qaTest.submitDialog.dismiss()
                if (qaTest.timer != null) {
                    qaTest.timer!!.cancel()
                }
                qaTest.endTime = System.currentTimeMillis()
                val timeTaken: Long = (qaTest.endTime - qaTest.startTime)
                qaTest.firebaseAnalytics.logEvent("TestScr_submitScr_submit_btn_click",null)
                // The current ViewPager page goes to submitTest along with the elapsed time and
                // the submitting label.
                val position = qaTest.viewPager.currentItem
                qaTest.submitTest(timeTaken, qaTest.getString(StringIds.submitting), position)
            }
            // Kind 6 hands the fragment's activity and default preferences to CommonUtil.
            // requireActivity throws if the fragment is detached.
            6 -> {
                val learnFragment = target as LearnFragmentNew
                CommonUtil.handlePreferenceAction(learnFragment.requireActivity(),learnFragment.learnViewModel.defaultPreferences)


            }
            // Kind 7 tries courseId first, then baseCourseId. An id is usable only if it is
            // non-empty and is not 0 or -1. For example, courseId 12 opens SubCourseActivity,
            // courseId -1 with baseCourseId 7 opens course 7 through ContentNavigator, and if
            // neither id is usable the view-all control is hidden.
            7 -> {
                val quizScoreFragment = target as QuizScoreFragment

                quizScoreFragment.firebaseAnalytics.logEvent("TestResultScr_view_all_click",null)
                if (!TextUtils.isEmpty(quizScoreFragment.courseId) && (!quizScoreFragment.courseId.equals(
                        "0",
                        ignoreCase = true
                    ) && !quizScoreFragment.courseId.equals("-1", ignoreCase = true))){
                    val b = Bundle()
                    b.putString("courseId", quizScoreFragment.courseId)
                    b.putString("baseCourseId", quizScoreFragment.baseCourseId)
                    b.putBoolean("isInfinity", quizScoreFragment.isInfinity)
                    val intent1 = Intent(quizScoreFragment.activity, SubCourseActivity::class.java)
                    intent1.putExtras(b)
                    quizScoreFragment.startActivity(intent1)
                }
                else if (!TextUtils.isEmpty(quizScoreFragment.baseCourseId) && (!quizScoreFragment.baseCourseId.equals(
                        "0",
                        ignoreCase = true
                    ) && !quizScoreFragment.baseCourseId.equals("-1", ignoreCase = true))
                ) {
                    ContentNavigator.openCourse(quizScoreFragment.activity, quizScoreFragment.baseCourseId)
                }
                else {
                    quizScoreFragment.binding.viewAllLayout.viewAll.visibility = View.GONE
                }
            }
            // Kind 8 copies the coupon code to the clipboard as plain text and shows a Copied
            // toast. A null binding or clipboard service throws at the !!.
            8 -> {

                val referEarnBottomSheet = target as ReferEarnBottomSheet

                val clipboard = ContextCompat.getSystemService(referEarnBottomSheet.requireActivity(),
                    ClipboardManager::class.java)
                val clip: ClipData = ClipData.newPlainText("label", referEarnBottomSheet.binding!!.couponCode.couponCode.text.toString())
                clipboard!!.setPrimaryClip(clip)

                ToastUtil.show(referEarnBottomSheet.requireActivity(),"Copied")
            }
            // Kind 9 toggles the not-viewed filter. When it is off, it is switched on, the viewed
            // tab is deselected and the adapter filters with "0". When it is already on, both tabs
            // are deselected, the full videoList is restored, the list is shown and the empty
            // state is hidden.
            9 -> {
                val videoFragment = target as VideoFragment
                if(!videoFragment.binding.tvNotViewed.isSelected){//not watched
                    videoFragment.binding.tvViewed.isSelected = false
                    videoFragment.binding.tvNotViewed.isSelected = true
                    videoFragment.firebaseAnalytics.logEvent("SubCourse_vid_fltr_notViewed_click",null)
                    // Android's Filter runs this asynchronously, so the list updates after the
                    // click returns.
                    videoFragment.videoAdapter.filter.filter("0")
                } else {
                    videoFragment.binding.tvViewed.isSelected = false
                    videoFragment.binding.tvNotViewed.isSelected = false
                    videoFragment.videoAdapter.updateList(videoFragment.videoList)
                    videoFragment.binding.rvVideos.visibility = View.VISIBLE
                    videoFragment.binding.emptyLayout.llEmpty.visibility = View.GONE
                }
            }
            // Kinds 10 and 14 only dismiss the target. Kind 10 needs an AppCompat AlertDialog,
            // while kind 14 accepts any Dialog.
            10 -> {
                val dialog = target as AlertDialog

                dialog.dismiss()

            }
            // Goes through onBackPressed, so the activity's own back handling runs instead of a
            // direct finish.
            11 -> {
                val inviteLinkActivity = target as InviteLinkActivity

                inviteLinkActivity.onBackPressed()
            }
            // Kind 12 toggles the extra profile fields. When isShowMore is true the click expands:
            // the label and arrow point up, llOthers is shown and the flag becomes false. The
            // other path reverses each of these steps.
            12 -> {
                val editProfileActivity = target as EditProfileActivityKot
                Log.d("EditProfileActivityKot", "onCreate: ...isShowMore.." + editProfileActivity.isShowMore)
                if (editProfileActivity.isShowMore) {
                    (editProfileActivity.binding as EditProfileBinding).tvViewMore.text =
                        editProfileActivity.getString(StringIds.view_less2)
                    (editProfileActivity.binding as EditProfileBinding).tvViewMore.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, DrawableIds.ic_arrow_up_blue, 0
                    )
                    (editProfileActivity.binding as EditProfileBinding).llOthers.visibility = View.VISIBLE
                    editProfileActivity.isShowMore = false
                } else {
                    editProfileActivity.isShowMore = true
                    (editProfileActivity.binding as EditProfileBinding).tvViewMore.text = editProfileActivity.getString(StringIds.view_more_options)
                    (editProfileActivity.binding as EditProfileBinding).tvViewMore.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, DrawableIds.ic_arrow_down, 0
                    )
                    (editProfileActivity.binding as EditProfileBinding).llOthers.visibility = View.GONE
                }
            }
            // Kind 13 retries a failed purchase. With no network only the single call below runs.
            13 -> {
            val myPurchasesActivityK = target as MyPurchasesActivityK

            if (!CommonUtil.isNetworkAvailable(myPurchasesActivityK)) {
                androidx.cardview.widget.a.F(myPurchasesActivityK)
            } else {
                myPurchasesActivityK.firebaseAnalytics.logEvent("MyPurchase_retry_payment_failure",null)

                val args = Bundle()
                args.putString("catId", myPurchasesActivityK.categoryId.toString())
                args.putString("catName", myPurchasesActivityK.categoryName.toString())
                val bundleId = myPurchasesActivityK.bundleId
                // The bundleId key is added only when bundleId is non-null, so the payment screen
                // can tell an absent id from a real one.
                if (bundleId != null) {
                    args.putInt("bundleId", bundleId.toInt())
                }
                args.putString("courseId", myPurchasesActivityK.courseId.toString())
                val intent = Intent(myPurchasesActivityK, PaymentBaseActivity::class.java)
                intent.putExtras(args)
                myPurchasesActivityK.startActivity(intent)
            }
        }
            14 -> {
                val dialog = target as Dialog

                dialog.dismiss()
            }
            // Uses cancel() rather than dismiss(), so any cancel listener set on the dialog also
            // runs.
            15 -> {
                val webDialog = target as WebDialog

                webDialog.cancel()
            }
            else -> {
                val bank = target as Bank

                Bank.R(bank, v)
            }
        }
    }

}
