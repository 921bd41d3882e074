/*
 * Routes a click to one of several handlers chosen by mode, and the three untyped constructor
 * arguments are cast to different types in each branch. A caller must pass the combination that
 * matches its mode, or the cast fails with ClassCastException when the view is clicked. Mode 0
 * forwards to ContentDisplayActivity. Mode 1 applies a typed coupon code. Mode 2 opens a test
 * result. Modes 3 and 4 open payment screens with category extras. Every other mode handles a
 * home-screen dialog banner.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.valmerix.StringIds
import com.valmerix.databinding.ActivityContentDisplayBinding
import com.valmerix.databinding.DialogBinding
import com.valmerix.databinding.LayoutInfinityAdBinding
import com.valmerix.datamodels.Test
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.MyActivityFragment2
import com.valmerix.fragment.UnAttemptedTestFragment
import com.valmerix.home.HomeActivity
import com.valmerix.util.CommonUtil

class ClickActionListener(val owner: Any, val value: Any, val extra: Any, val mode: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val binding = owner as ActivityContentDisplayBinding
                val activity = value as ContentDisplayActivity
                // The reference is cast without checking its element type and is handed on
                // unchanged together with the clicked view.
                val timer = extra as kotlin.jvm.internal.Ref.ObjectRef<*>
                ContentDisplayActivity.onContentActionClick(binding, activity, timer, view)
            }

            1 -> {
                val input = owner as EditText
                val bottomSheetDialog = value as com.google.android.material.bottomsheet.BottomSheetDialog
                val fragment = extra as PlansPurchaseFragment
                // Despite its name, this is the raw field text; the loop below does the trimming.
                val trimmed = input.getText().toString()

                // Trims leading and trailing whitespace and control characters
                val len = trimmed.length
                // st and end bound the characters that are kept, inclusive at both ends.
                var st = 0
                var end = len - 1
                var leadingTrimmed = false

                // Example: for "  ab\n" (length 5), st moves from 0 to 2 and stops at 'a', then
                // end moves from 4 to 3 and stops at 'b', giving "ab". For all-blank input, st
                // passes end and the result is empty.
                while (st <= end) {
                    // The index under test is st until the first kept character has been found,
                    // then end.
                    val value = if (leadingTrimmed) end else st
                    // Any character at or below the space character counts as trimmable, which
                    // covers the space and every control character.
                    val chk = trimmed[value] <= ' '
                    if (!leadingTrimmed) {
                        if (!chk) {
                            leadingTrimmed = true
                        } else {
                            st++
                        }
                    } else {
                        if (!chk) {
                            break
                        }
                        end--
                    }
                }

                // The upper bound is end + 1 because subSequence excludes its end index. For "
                // ", st ends at 3 and end at 2, so subSequence(3, 3) yields "".
                val sNew: String = trimmed.subSequence(st, end + 1).toString()

                Log.e("bbb", "disimiss=$sNew")
                // Blank input leaves the sheet open and applies nothing.
                if (!TextUtils.isEmpty(sNew)) {
                    bottomSheetDialog.dismiss()
                    fragment.applyCoupon(sNew, "0")
                    // The double-bang throws a NullPointerException if firebaseAnalytics has not
                    // been set on the fragment.
                    fragment.firebaseAnalytics!!.logEvent("Sub_input_have_a_referral_code_apply", null)
                }
            }

            2 -> {
                val sheet = owner as com.google.android.material.bottomsheet.BottomSheetDialog
                val fragment = value as MyActivityFragment2
                val test = extra as Test
                // The sheet is dismissed before any check, so it closes even when the test data is
                // unusable.
                sheet.dismiss()
                // If the fragment is detached, the click does nothing beyond closing the sheet.
                if (fragment.getActivity() != null) {
                    // Both quizId and quizName must be non-empty, or a toast is shown instead of
                    // navigating.
                    if (!TextUtils.isEmpty(test.quizId) && !TextUtils.isEmpty(test.quizName)) {
                        val bundle = Bundle()
                        // An empty or null courseId is sent as "-1".
                        bundle.putString(
                            "courseId",
                            if (!TextUtils.isEmpty(test.courseId)) test.courseId else "-1"
                        )
                        // subCourseId and quizGuid are passed as they are, even when they are null
                        // or empty.
                        bundle.putString("subCourseId", test.subCourseId)
                        bundle.putString("quizId", test.quizId)
                        bundle.putString("quizName", test.quizName)
                        bundle.putString("quizGuid", test.quizGuid)
                        val intent = Intent(
                            fragment.getActivity(),
                            TestResultActivity::class.java
                        )
                        intent.putExtras(bundle)
                        // requireActivity cannot throw here, because getActivity was checked to be
                        // non-null above.
                        fragment.requireActivity()
                            .startActivity(intent)
                    } else {
                        Toast.makeText(
                            fragment.getActivity(),
                            StringIds.something_went_wrong,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            // Mode 3 expects value and extra to be Strings holding the category id and the
            // category name.
            3 -> {
                val fragment = owner as LearnFragment
                val bundle = Bundle()
                val categoryId = value as String
                val categoryName = extra as String
                bundle.putString("catId", categoryId)
                bundle.putString("catName", categoryName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learnora Pricing Learn Tab")
                val intent = Intent(
                    fragment.getActivity(),
                    SubscriptionPaymentActivity_Depricated::class.java
                )
                intent.putExtras(bundle)
                fragment.startActivity(intent)
                // The analytics event is logged after the activity starts.
                fragment.firebaseAnalytics.logEvent("Learn_PerMonthPricing_click", null)
            }

            4 -> {
                val fragment = owner as UnAttemptedTestFragment
                val activity1 = fragment.fragmentActivity
                // The same source label is recorded here and is also put into the bundle below.
                CommonUtil.trackSource(activity1, "LearnTab Header Test")
                val bundle = Bundle()
                val categoryId = value as String
                val categoryName = extra as String
                bundle.putString("catId", categoryId)
                bundle.putString("catName", categoryName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "LearnTab Header Test")
                // The ad's current main text is read from the infinity-ad layout. It is read again
                // below for the analytics parameter.
                bundle.putString("ad_text", (fragment.binding.layoutInfinityAd as LayoutInfinityAdBinding).adMainText.getText().toString())
                val intent = Intent(
                    fragment.fragmentActivity,
                    PaymentBaseActivity::class.java
                )
                intent.putExtras(bundle)
                fragment.startActivity(intent)
                val bundle1 = Bundle()
                bundle1.putString("Ad_Text", (fragment.binding.layoutInfinityAd as LayoutInfinityAdBinding).adMainText.text.toString())
                fragment.firebaseAnalytics.logEvent("LearnScr_headerTestScr_Infinity_Ad_click", bundle1)
            }

            else -> {
                // This branch runs for every mode other than 0 to 4.
                val activity = owner as HomeActivity
                val binding = value as DialogBinding
                val dialog = extra as androidx.appcompat.app.AlertDialog
                // The dialog's sub-text is trimmed and passed along with the fixed banner label.
                activity.openPaymentActivity("Home Screen Fullscreen banner",
                    binding.subText.getText().toString().trim())
                activity.homeViewModel
                    .firebaseAnalytics
                    .logEvent("half_screen_pop_banner2_ad_click", null)
                // The dialog is dismissed last, after the payment screen is opened and the event
                // is logged.
                dialog.dismiss()
            }
        }
    }
}
