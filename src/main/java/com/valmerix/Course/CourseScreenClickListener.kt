/*
 * Routes clicks from many unrelated screens through one listener, choosing the action by an
 * integer code and casting the stored owner to the type that code expects. Codes 0 to 9 each have
 * their own branch, and any other code is treated as a device-auth dialog cancel. The longest
 * branch builds an exam-date bottom sheet by hand and wires done, cancel and date listeners that
 * share one date holder. The other branches dismiss dialogs, finish with a result, open the
 * payment screen, toggle a test filter or reset an applied coupon.
 */
package com.valmerix.Course

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.R
import com.valmerix.activity.AskValmerixAi
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.NotificationActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.adapterk.ExamDateClickListener
import com.valmerix.commondialog.CommonDialogHolder
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.CategoryCardBinding
import com.valmerix.databinding.EmptyStateBinding2
import com.valmerix.fragment.ExamDateCancelClickListener
import com.valmerix.fragment.ExamDateDoneClickListener
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.TestFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.gifting.ui.SelectPlanFragment
import com.facebook.login.DeviceAuthDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.assetpacks.b0
import kotlin.jvm.internal.Ref

/**
 * baseActivity and value must agree: pairing a code with an owner of a different type throws
 * ClassCastException on click.
 */
class CourseScreenClickListener(private val baseActivity: Any, private val value: Int) : View.OnClickListener {

    override fun onClick(v: View) {
       when (value) {
           0 -> {
               val activity = baseActivity as CourseActivity
               // loadingDialog is nullable, so the tap does nothing when no loading dialog is set.
               if (activity.loadingDialog != null)
                   activity.loadingDialog!!.dismiss()
           }
           1 -> {
               val dialog = baseActivity as Dialog
               dialog.dismiss()
           }
           2 -> {
               val activity = baseActivity as AskValmerixAi
               activity.analytics!!.logEvent("AskAI_chatScr_ask_ques", null)
               val data = Intent()
               // The caller receives RESULT_OK with result_key set to false before this screen
               // closes.
               data.putExtra("result_key", false)
               activity.setResult(Activity.RESULT_OK, data)
               activity.finish()
           }
           3 -> {
               val activity = baseActivity as HeaderSingleViewActivity
               activity.firebaseAnalytics!!.logEvent("LearnScr_headerDocVid_ftr_viewPlan_click", null)
               // The category, bundle and course ids from this screen are passed to
               // PaymentBaseActivity as extras.
               val bundle = Bundle()
               bundle.putString("catId", activity.catId)
               bundle.putString("catName", activity.catName)
               bundle.putInt("bundleId", activity.bundleId)
               bundle.putString("courseId", activity.courseId)
               val intent = Intent(activity, PaymentBaseActivity::class.java)
               intent.putExtras(bundle)
               activity.startActivity(intent)
           }
           4 -> {
               val activity = baseActivity as NotificationActivity
               activity.handleClick()
           }
           5 -> {
               val holder = baseActivity as CommonDialogHolder
               // The confirm callback runs before the dialog is dismissed.
               holder.listener.onConfirm()
               holder.dialog.dismiss()
           }
           6 -> {
               val baseFragment = baseActivity as LearnFragmentNew
               baseFragment.learnViewModel.firebaseAnalytics.logEvent(
                   "Learn_examDate_dialog_show",
                   null
               )
               // The layout is inflated without a parent because the bottom sheet becomes its host
               // through setContentView.
               val popupView: View =
                   baseFragment.layoutInflater.inflate(R.layout.bsd_exam_date, null, false)

               // Finds a required child view and fails the same way a view binding does when it is missing
               fun requireView(parent: View, id: Int): View = b0.h(id, parent)
                   ?: throw NullPointerException(
                       "Missing required view with ID: " + parent.resources.getResourceName(id)
                   )

               val bannerView = requireView(popupView, R.id.banner) as CardView
               val ivCatIcon = requireView(bannerView, R.id.ivCatIcon) as ImageView
               // A lookup whose result is discarded, like this one, still makes the sheet fail at
               // once if the layout lacks that id.
               requireView(bannerView, R.id.tvDay) as TextView
               val tvExamDay = requireView(bannerView, R.id.tvExamDay) as TextView
               val tvExamHour = requireView(bannerView, R.id.tvExamHour) as TextView
               val tvExamMin = requireView(bannerView, R.id.tvExamMin) as TextView
               val tvExamName = requireView(bannerView, R.id.tvExamName) as TextView
               val tvExamSec = requireView(bannerView, R.id.tvExamSec) as TextView
               requireView(bannerView, R.id.tvHours) as TextView
               requireView(bannerView, R.id.tvMin) as TextView
               requireView(bannerView, R.id.tvSec) as TextView
               val banner = EmptyStateBinding2(
                   bannerView, ivCatIcon, tvExamDay, tvExamHour, tvExamMin, tvExamName, tvExamSec
               )
               val etSearch = requireView(popupView, R.id.etSearch) as TextView
               val ivGroupRules = requireView(popupView, R.id.ivGroupRules) as ImageView
               val ivSearch = requireView(popupView, R.id.ivSearch) as ImageView
               requireView(popupView, R.id.llAsk) as LinearLayout
               val rlExamDate = requireView(popupView, R.id.rlExamDate) as RelativeLayout
               val tvCanecl = requireView(popupView, R.id.tvCanecl) as TextView
               val tvDone = requireView(popupView, R.id.tvDone) as TextView
               requireView(popupView, R.id.tvExamDate) as TextView
               val tvNote = requireView(popupView, R.id.tvNote) as TextView
               // The inflated root must be a ConstraintLayout, or this cast throws.
               val rootLayout = popupView as ConstraintLayout
               val binding = CategoryCardBinding(
                   rootLayout, banner, etSearch, ivGroupRules, ivSearch, rlExamDate,
                   tvCanecl, tvDone, tvNote
               )

               val mBottomSheetDialog =
                   BottomSheetDialog(baseFragment.requireActivity(), R.style.TransparentBottomSheetDialog)
               // The sheet opens fully expanded rather than at its peek height.
               mBottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
               mBottomSheetDialog.setContentView(rootLayout)

               // One holder is shared by the done and date listeners, so a value one of them
               // stores is visible to the other.
               var sExamDate = Ref.ObjectRef<String>()
               sExamDate.element = ""
               tvDone.setOnClickListener(ExamDateDoneClickListener(binding, baseFragment, mBottomSheetDialog, sExamDate))
               tvCanecl.setOnClickListener(ExamDateCancelClickListener(baseFragment, mBottomSheetDialog))

               rlExamDate.setOnClickListener(
                   ExamDateClickListener(baseFragment, sExamDate, binding, mBottomSheetDialog, 1)
               )

               mBottomSheetDialog.show()
           }
           7 -> {
               val fragment = baseActivity as TestFragment
               // When the not-attempted filter is off, a tap turns it on and clears attempted, so
               // this branch never leaves both selected.
               if (!fragment.binding.tvNotAttempted.isSelected) {
                   fragment.binding.tvAttempted.isSelected = false
                   fragment.binding.tvNotAttempted.isSelected = true
                   fragment.firebaseAnalytics.logEvent("SubCourse_test_fltr_notAtmpt_click", null)

                   fragment.testAdapter.filter.filter("0")
               } else {
                   fragment.binding.tvAttempted.isSelected = false
                   fragment.binding.tvNotAttempted.isSelected = false
                   // Turning the filter off restores the full testList and shows the list in place
                   // of the empty state.
                   fragment.testAdapter.updateList(fragment.testList)
                   fragment.binding.rvTests.visibility = View.VISIBLE
                   fragment.binding.noDataLayout.llNoData.visibility = View.GONE
               }
           }
           8 -> {
               val analysisFragNewKot = baseActivity as AnalysisFragNewKot
               // The clicked view is passed on, so that fragment can tell which of its views was
               // tapped.
               analysisFragNewKot.onViewClicked(v)
           }
           9 -> {
               val fragment = baseActivity as SelectPlanFragment
               // The progress dialog is shown before the coupon removal request is sent.
               ProgressDialogHelper.show(fragment.requireActivity())
               val builder = CommonParams.Builder()
               builder.add(fragment.userCacheManager.token, "token")
               builder.add("YOUR_API_KEY", "apiKey")
               // paymentData may be null, and then null is passed for both bundleId and
               // currencyType.
               builder.add(fragment.subscriptionViewModel.paymentData?.bundleId, "bundleId")
               builder.add(fragment.preferences.getString("catId", ""), "catId")
               builder.add("", "couponCode")
               builder.add(fragment.subscriptionViewModel.paymentData?.currencyType, "currencyType")
               val params = CommonParams(builder)
               Log.e("eee", "removeeeee")
               fragment.subscriptionViewModel.removeCoupon(params.map)
               // Coupon state is reset in the view model and in preferences, with the stored
               // discount written as the string 0. The plan details are then redrawn from the
               // selected plan.
               fragment.subscriptionViewModel.couponCode.value = ""
               fragment.subscriptionViewModel.discount = 0.0
                fragment.preferences.edit().putString("valid_coupon_code","").apply()
                fragment.preferences.edit().putString("valid_coupon_code_discount","0").apply()

                fragment.showPlanDetails(fragment.subscriptionViewModel.selectedPlan)
           }
           else -> {
               // Any code outside 0 to 9 is taken as a DeviceAuthDialog cancel.
               val deviceAuthDialog = baseActivity as DeviceAuthDialog
               deviceAuthDialog.onCancel()
           }

       }
    }

}
