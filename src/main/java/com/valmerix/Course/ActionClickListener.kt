/*
 * Routes clicks from many screens through one View.OnClickListener, where the integer actionType
 * picks a branch and the untyped target is cast to the object that branch expects. Each branch
 * casts without a check, so a caller that pairs an actionType with the wrong target type gets a
 * ClassCastException only when the view is clicked, not at construction. Most branches do one of
 * three things: dismiss a dialog; read shared preferences or view state into a Bundle and start an
 * activity; or build and show a sheet or popup whose child views get their own listeners. Every
 * actionType not listed, including negative values, falls through to the else branch.
 */
package com.valmerix.Course

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.valmerix.R
import com.valmerix.activity.ActivityActionClickListener
import com.valmerix.activity.CategoryCourseActivity
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.CourseSelectionListener
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.PracticeSheetKeyListener
import com.valmerix.activity.RecommendedCourseActivity
import com.valmerix.adapter.ChapterTestAdapter
import com.valmerix.adapter.InterestCategoryAdapter
import com.valmerix.adapter.UnattemptedCourseAdapter
import com.valmerix.commondialog.CommonDialog
import com.valmerix.commondialog.CommonDialogHolder
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.Test
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.LearnTabFragment
import com.valmerix.fragment.UpiHelperFragment
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.payu.custombrowser.Bank

import kotlin.jvm.internal.Ref

import java.util.ArrayList
import java.util.HashMap

/**
 * target is stored as Any? and is only cast inside onClick, so one instance can serve any of the
 * branches below as long as the pairing matches.
 */
class ActionClickListener(val target: Any?, val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val activity = target as CourseActivity
                // The share dialog must already exist; a null shareDialog throws here before any
                // event is sent or any share work starts.
                activity.shareDialog!!.dismiss()
                CommonUtil.sendShareEvent(activity, "Course Screen Normal Share")
                // Share type 1 is set before either path, so both link generation and the
                // screenshot share run with it in place. With no cached shareLink,
                // generateShareLink(0, 16, true) runs instead of sharing directly.
                activity.setShareType(1)
                if (TextUtils.isEmpty(activity.shareLink)) {
                    activity.generateShareLink(0, 16, true)
                } else {
                    activity.takeAndShareScreenshot(0, activity.shareLink)
                }
            }
            // The Ref.ObjectRef wrapper itself is passed along with the clicked view, not the
            // element inside it.
            1 -> ContentDisplayActivity.onOptionClicked(target as Ref.ObjectRef<*>, view)
            2 -> {
                val plansPurchaseFragment = target as PlansPurchaseFragment
                val type = object : TypeToken<ArrayList<Course?>?>() {}.type
                val gson = Gson()
                val sharedPref3 = plansPurchaseFragment.getPrefHelper().defaultPreferences
                // The !! makes a missing unattemptedTestCourses entry throw NullPointerException.
                // The TypeToken above lets Gson rebuild the stored JSON as a list of Course rather
                // than untyped maps.
                val json = sharedPref3.getString("unattemptedTestCourses", null)!!
                plansPurchaseFragment.unattemptedCourses = gson.fromJson<ArrayList<Course>>(json, type)
                val view2 = BottomSheetDialog(
                    plansPurchaseFragment.requireActivity(),
                    R.style.AppBottomSheetDialogTheme2
                )
                val view3: View = LayoutInflater.from(plansPurchaseFragment.activity).inflate(
                    R.layout.bsd_attempt_a_practice_test, null
                )
                view2.setContentView(view3)
                view2.show()
                // The fragment's RecyclerView and title fields are repointed at this sheet's
                // views, so later code on the fragment acts on the most recently opened sheet.
                plansPurchaseFragment.rvEnrolledCourses = view3.findViewById(R.id.rvEnrolledCourses2)
                plansPurchaseFragment.rvChapterList = view3.findViewById(R.id.rvChapterList)
                plansPurchaseFragment.tvTitle = view3.findViewById<TextView>(R.id.tv1)
                val textView = plansPurchaseFragment.tvTitle!!
                textView.text = "Practice & Revise"
                // The fresh map and name list are shared by reference with the adapter, which
                // starts empty until these collections are filled elsewhere.
                plansPurchaseFragment.chapterTestsMap = HashMap()
                plansPurchaseFragment.chapterNames = ArrayList()
                plansPurchaseFragment.chapterTestAdapter = ChapterTestAdapter(
                    plansPurchaseFragment.activity,
                    plansPurchaseFragment.chapterTestsMap,
                    plansPurchaseFragment.chapterNames,
                    ArrayList<Test?>(),
                    "",
                    "",
                    false
                )
                val chapterList = plansPurchaseFragment.rvChapterList!!
                chapterList.adapter = plansPurchaseFragment.chapterTestAdapter
                val chapterList2 = plansPurchaseFragment.rvChapterList!!
                chapterList2.layoutManager = LinearLayoutManager(plansPurchaseFragment.activity)
                val rvEnrolledCourses = plansPurchaseFragment.rvEnrolledCourses!!
                // Visibility 0 is View.VISIBLE.
                rvEnrolledCourses.visibility = 0

                val sharedPref = plansPurchaseFragment.getPrefHelper().defaultPreferences
                val practiceOpenCount = sharedPref.getInt("practiceOpenCount", 0)

                val clTopbar: ConstraintLayout = view3.findViewById(R.id.clTopbar)!!
                val tvFreeTests: TextView = view3.findViewById(R.id.tvfreetests)!!
                val freeTestModel = plansPurchaseFragment.userCacheManager
                // userCacheManager!! throws if it is unset. The free-attempt bar shows only for
                // non-subscribers whose count is 0 to 4, with remaining attempts of 5 minus count.
                // For example, a count of 3 shows "You've got 2 Free attempts!". Subscribers, or
                // any count of 5 or more, get the hidden bar and a title with zeroed margins.
                if (!freeTestModel!!.isSubscribed() && practiceOpenCount <= 4) {
                    clTopbar.visibility = View.VISIBLE
                    tvFreeTests.text = "You've got " + (5 - practiceOpenCount) + " Free attempts!"
                } else {
                    clTopbar.visibility = View.INVISIBLE
                    val params = plansPurchaseFragment.tvTitle!!.layoutParams as ConstraintLayout.LayoutParams
                    // The margins are changed on the title's existing LayoutParams object in
                    // place.
                    params.setMargins(0, 0, 0, 0)
                }

                // The course list gets a CourseSelectionListener bound to both the fragment and
                // this sheet, so picking a course can act on either.
                val adapter1 = UnattemptedCourseAdapter(
                    plansPurchaseFragment.activity,
                    plansPurchaseFragment.unattemptedCourses, "",
                    CourseSelectionListener(
                        0,
                        plansPurchaseFragment,
                        view2
                    )
                )
                view2.setOnKeyListener(PracticeSheetKeyListener(plansPurchaseFragment, view2))
                val rvEnrolledCourses2 = plansPurchaseFragment.rvEnrolledCourses!!
                rvEnrolledCourses2.adapter = adapter1
                val rvEnrolledCourses3 = plansPurchaseFragment.rvEnrolledCourses!!
                rvEnrolledCourses3.layoutManager = LinearLayoutManager(plansPurchaseFragment.activity)
                // show() runs a second time here, after both lists have their adapters and layout
                // managers; the sheet was already shown right after setContentView.
                view2.show()
            }
            3 -> {
                val categoryAdapter = target as InterestCategoryAdapter
                val str = categoryAdapter.selectedCatName
                // Despite its name, startsWith is a case-insensitive equality test, so only the
                // exact word "all", in any case, takes the recommended-courses path.
                val startsWith = str.equals("all", ignoreCase = true)
                val categories = categoryAdapter.categories
                val sharedPrefs = categoryAdapter.preferences
                val context1 = categoryAdapter.activity
                val preferences = categoryAdapter.saveCategories
                var indexofCurrentSelectedUserCategoryOfInterest = 0
                if (startsWith) {
                    // With no network, this branch returns before saving categories or navigating.
                    if (!CommonUtil.isNetworkAvailable(context1)) {
                        androidx.cardview.widget.a.F(context1)
                        return
                    }
                    val intent = Intent(context1, RecommendedCourseActivity::class.java)
                    // Categories are saved as JSON under CAT_ARRAYLIST only when the adapter's
                    // saveCategories flag is true and preferences exist. apply() writes
                    // asynchronously, and it is called before the activity starts.
                    if (preferences && sharedPrefs != null) {
                        val editor = sharedPrefs.edit()
                        if (editor != null) {
                            val putString = editor.putString("CAT_ARRAYLIST", Gson().toJson(categories))
                            if (putString != null) {
                                putString.apply()
                            }
                        }
                    }
                    context1.startActivity(intent)
                    return
                }
                // A linear search finds the first category whose name equals str exactly,
                // case-sensitively. For names [A, B, C] and str B the index is 1. With no match it
                // stays -1, and with null categories it stays 0.
                if (categories != null) {
                    // -1 when no category matches the selected name
                    indexofCurrentSelectedUserCategoryOfInterest = -1
                    val it = categories.iterator()
                    var indexofCurrentSelectedUserCategoryOfInterest1 = 0
                    while (true) {
                        if (!it.hasNext()) {
                            break
                        }
                        if (it.next().getCatName() == str) {
                            indexofCurrentSelectedUserCategoryOfInterest = indexofCurrentSelectedUserCategoryOfInterest1
                            break
                        }
                        indexofCurrentSelectedUserCategoryOfInterest1++
                    }
                }
                val bundle = Bundle()
                // A non-zero sourceType ignores the found index and copies catId and catName from
                // preferences, each defaulting to "0"; sharedPrefs!! throws if preferences are
                // null. A sourceType of 0 uses the matched category only when the index is in
                // range; otherwise the activity starts with an empty bundle.
                if (categoryAdapter.sourceType != 0) {
                    bundle.putString("catId", sharedPrefs!!.getString("catId", "0"))
                    bundle.putString("catName", sharedPrefs.getString("catName", "0"))
                } else if (categories != null && (!(indexofCurrentSelectedUserCategoryOfInterest == -1) && indexofCurrentSelectedUserCategoryOfInterest < categories.size)) {
                    bundle.putString("catId", categories[indexofCurrentSelectedUserCategoryOfInterest]!!.getCatId().toString())
                    bundle.putString("catName", categories[indexofCurrentSelectedUserCategoryOfInterest]!!.getCatName())
                }
                val intent2 = Intent(context1, CategoryCourseActivity::class.java)
                intent2.putExtras(bundle)
                context1.startActivity(intent2)
            }
            4 -> {
                (target as CommonDialogHolder).listener.onPositiveClick()
                // The listener's positive callback runs before the dialog closes. The cast on the
                // line above smart-casts target, so no second cast is needed here.
                target.dialog.dismiss()
            }
            5 -> (target as AlertDialog).dismiss()
            6 -> {
                val learnFragmentNew = target as LearnFragmentNew
                if (!androidx.appcompat.widget.O.l(learnFragmentNew, "requireActivity(...)", CommonUtil.Companion)) {
                    androidx.cardview.widget.a.F(learnFragmentNew.requireActivity())
                    return
                }

                CommonUtil.sendClickEvent(learnFragmentNew.activity, "Learn Tab Total EMoney")
                // The amount passed on is whatever text the e-money view currently shows;
                // getBindEmoney()!! throws if that binding is not set.
                learnFragmentNew.onEmoneyClicked(learnFragmentNew.getLearnViewModel().getBindEmoney()!!.tvEmoneyAmount.text.toString())
                learnFragmentNew.getLearnViewModel().getFirebaseAnalytics().logEvent("LearnScr_Emoney_click", null)

                // The payment screen receives the enrolled category, a fixed courseId of "0", a
                // source label, the on-screen ad text and apply_emoney set to true.
                val bundle2 = Bundle()
                bundle2.putString("catId", learnFragmentNew.getLearnViewModel().getCatIdEnrolled())
                bundle2.putString("catName", learnFragmentNew.getLearnViewModel().getCatNameEnrolled())
                bundle2.putString("courseId", "0")
                bundle2.putString("source", "Learn Tab Acme Money")
                bundle2.putString("ad_text", learnFragmentNew.getLearnViewModel().getBindEmoney()!!.tvEmoneyText.text.toString())
                bundle2.putBoolean("apply_emoney", true)

                val intent4 = Intent(learnFragmentNew.activity, PaymentBaseActivity::class.java)
                intent4.putExtras(bundle2)
                learnFragmentNew.startActivity(intent4)
            }
            7 -> {
                val learnTabFragment = target as LearnTabFragment
                // Offline, nothing is launched. Online, catId and catName come from the fragment's
                // preferences, each defaulting to "0", and preferences!! throws if they are null.
                if (!CommonUtil.isNetworkAvailable(learnTabFragment.requireActivity())) {
                    androidx.cardview.widget.a.F(learnTabFragment.requireActivity())
                } else {
                    val bundle4 = Bundle()
                    val preferences2 = learnTabFragment.preferences!!
                    bundle4.putString("catId", preferences2.getString("catId", "0"))
                    val preferences3 = learnTabFragment.preferences!!
                    bundle4.putString("catName", preferences3.getString("catName", "0"))
                    bundle4.putString("courseId", "0")
                    bundle4.putString("source", "Acme Pricing Learn Tab")
                    val intent6 = Intent(learnTabFragment.activity, PaymentBaseActivity::class.java)
                    intent6.putExtras(bundle4)
                    learnTabFragment.startActivity(intent6)
                }
            }
            8 -> {
                val upiHelperFragment = target as UpiHelperFragment
                val helperView = LayoutInflater.from(upiHelperFragment.requireContext()).inflate(R.layout.upi_helper, null, false)
                val closeButtonId = R.id.close_button
                // If the close button is not found, a NullPointerException naming that view's
                // resource is thrown before any popup is created.
                val closeButton = com.google.android.play.core.assetpacks.b0.h(closeButtonId, helperView) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + helperView.resources.getResourceName(closeButtonId)
                    )
                val layout = helperView as RelativeLayout
                // The popup is held in a Ref.ObjectRef, and the close button's listener receives
                // that wrapper rather than the window itself.
                val popupRef = Ref.ObjectRef<PopupWindow>()
                // The arguments -1, -1 are MATCH_PARENT for width and height, and true makes the
                // popup focusable.
                popupRef.element = PopupWindow(layout, -1, -1, true)
                closeButton.setOnClickListener(ActivityActionClickListener(popupRef, 8))
                // Gravity 17 is Gravity.CENTER, so the popup is centred over the binding's
                // parentView with no offset.
                popupRef.element.showAtLocation(upiHelperFragment.getBinding().parentView, 17, 0, 0)
            }
            9 -> {
                AnalysisFragNewKot.handleClick(target as AnalysisFragNewKot, view)
            }
            10 -> {
                val editProfileActivity = target as EditProfileActivityKot
                CommonDialog(editProfileActivity)
                    .show(null, "Please verify your email before you change it", "Okay", false,
                        androidx.activity.result.d(12))
            }
            11 -> {
                (target as BottomSheetDialog).dismiss()
            }
            else -> {
                // Any actionType not matched above ends here and casts target to this class; both
                // !! accesses throw if those members are null.
                val commonUtilNetwork = target as com.payu.commonui.view.customViews.a
                commonUtilNetwork.d_3!!.dismissAllowingStateLoss()
                val bank = commonUtilNetwork.i
                // The Bank call runs only when bank is non-null, while removeAllViews runs either
                // way.
                if (bank != null) {
                    Bank.Y(bank.a_4 as Bank, "PayU - Skipped")
                }
                commonUtilNetwork.e!!.removeAllViews()
            }
        }
    }
}
