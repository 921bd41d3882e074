/*
 * One class serves several callbacks, and what its two untyped fields hold depends on which
 * constructor was used. For payment validation, fragment is a PlansPurchaseFragment and payObj is
 * the card JSON built on click. A failure hides the form and shows the retry and error views,
 * while a success shows a progress dialog and submits that same object. The secondary constructor
 * puts the course list in fragment and the LearnFragment in payObj for item clicks, and b and zza
 * cast the fields to still other types. Any field cast that does not match throws
 * ClassCastException.
 */
package com.valmerix.activity

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import com.valmerix.callback.ItemClickCallback
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.Course
import com.valmerix.fragment.LearnFragment
import com.valmerix.util.CourseNavigator
import com.google.android.play.core.assetpacks.f0
import com.razorpay.ValidationListener
import org.json.JSONObject

class PaymentValidationListener(private val fragment: Any, private val payObj: Any) : ValidationListener,
    ItemClickCallback, com.google.android.play.core.appupdate.internal.c, f0
{

    constructor(learnFragment: LearnFragment, courses: List<*>) : this(courses, learnFragment)

    override fun onValidationError(error: MutableMap<String, Any>) {
        try {
            Log.e("HellloRzorPay44", "hello$error")
            (fragment as PlansPurchaseFragment).binding.cardLayout.llCardForm.visibility = View.GONE
            fragment.binding.llProcessing.visibility = View.GONE
            fragment.binding.paymentOptionsLayout.rlContainer.visibility = View.GONE
            fragment.binding.tvRetry.visibility = View.VISIBLE
            fragment.binding.tvError.visibility = View.VISIBLE
            fragment.showMessage("Transaction Failed")
                // The progress dialog is dismissed only while the fragment is attached to a live
                // activity, because requireActivity throws once it is detached. Any exception in
                // this block is swallowed, so the log line after it still runs.
                if(fragment.isAdded && !fragment.requireActivity().isFinishing &&
                    !fragment.requireActivity().isDestroyed && ProgressDialogHelper.isShowing())
                    ProgressDialogHelper.dismiss()

        } catch (e: Exception) {
        }
        Log.d("com.example", "Validation failed: " + (error["field"] as String?) + " " + (error["description"] as String?))
    }


    override fun onValidationSuccess() {
        Log.e("HellloRzorPay44","hello success")
        ProgressDialogHelper.show((fragment as PlansPurchaseFragment).requireActivity())

        try {
            Log.e("HellloRzorPay44","hello")
            fragment.binding.cardLayout.llCardForm.visibility = View.GONE
            fragment.binding.paymentOptionsLayout.rlContainer.visibility = View.GONE
            fragment.binding.llProcessing.visibility = View.VISIBLE
            // Submission starts only after the views have switched to the processing state. If
            // submit or a cast throws, the catch restores the retry and error views and dismisses
            // the progress dialog shown above.
            fragment.razorpay!!.submit(payObj as JSONObject, fragment)
        } catch (e: Exception) {
            fragment.binding.cardLayout.llCardForm.visibility = View.GONE
            fragment.binding.llProcessing.visibility = View.GONE
            fragment.binding.tvRetry.visibility = View.VISIBLE
            fragment.binding.tvError.visibility = View.VISIBLE
            Log.e("HellloRzorPay44","hello")
            Log.e("HellloRzorPay44", "Exception: ${e.message}")
            if (ProgressDialogHelper.isShowing())
                ProgressDialogHelper.dismiss()
        }
    }

    // Tells whether the pack session in the bundle differs from the tracked one
    override fun b(): Any {
        val payObj4 = fragment as com.google.android.play.core.assetpacks.g0
        val bundle = payObj as Bundle
        val sessionId = bundle.getInt("session_id")
        // getInt reads a missing session_id as 0, and that case returns true, as does an id that
        // is not in the tracked map c.
        if (sessionId == 0) {
            return true
        }
        if (!payObj4.c.containsKey(sessionId)) {
            return true
        }
        val assetPackState = payObj4.c[sessionId] as com.google.android.play.core.assetpacks.d0
        val assetPackStatus: Int = assetPackState.c.d
        // A tracked status of 6 returns false before the pack names are read, so such a session
        // never reaches the comparison below.
        if (assetPackStatus == 6) {
            return false
        }
        val packNames = bundle.getStringArrayList("pack_names")
        if (packNames == null || packNames.isEmpty()) {
            throw com.google.android.play.core.assetpacks.T("Session without pack received.")
        }
        val status = packNames[0].let {
            bundle.getInt(com.google.android.play.core.assetpacks.model.b.a("status", it))
        }
        return !androidx.compose.foundation.layout.c0.f(assetPackStatus, status)

    }
    override fun zza(): Any {
        val a4= ((fragment as com.google.android.play.core.appupdate.internal.c) as com.google.android.play.core.appupdate.h).a.a_4 as Context?
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

        return com.google.android.play.core.appupdate.n(a4,
            (payObj as com.google.android.play.core.appupdate.internal.c).zza() as com.google.android.play.core.appupdate.o)
    }

    override fun onItemClick(position: Int, view: View?) {

        // Negative or out-of-range positions are ignored. For a valid one, the course opens only
        // when openCourseOnClick is set, while the analytics event is logged either way.
        if(position>-1 && position< (fragment as List<*>).size)
        {
            if((payObj as LearnFragment).openCourseOnClick)
                CourseNavigator.openCourse(payObj.activity,(fragment[position] as Course).courseId)
            payObj.firebaseAnalytics.logEvent("Sub_courses_for_you_click", null)

        }
    }
}
