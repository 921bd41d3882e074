/*
 * Handles a tap on an attempted test shown in a bottom sheet: the sheet is closed, then one of
 * three paths runs. With no network the listener only calls a.F with the current activity. When
 * the view model's checkOneTimeAttempt is true, it builds request parameters around the quiz id,
 * sends checkForOneTimeAttempt and leaves the reply to OneTimeAttemptCallback. Otherwise it logs
 * an analytics event and opens PaymentBaseActivity for a result, with a bundle describing the
 * test, its category and the course. Every path reads from activity.viewModel, so its course and
 * flag values must be set before a tap.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.datamodels.QuizModel
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class AttemptedTestClickListener(
    @JvmField val bottomSheetDialog: BottomSheetDialog,
    @JvmField val activity: SubCourseActivity,
    @JvmField val test: QuizModel,
    @JvmField val catId: String,
    @JvmField val catName: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        SubCourseActivity.REQUEST_CODE
        // The sheet is dismissed before any check, so it closes on every path, including the
        // offline one.
        bottomSheetDialog.dismiss()
        if (!CommonUtil.isNetworkConnected(activity.getCurrentActivity())) {
            androidx.cardview.widget.a.F(activity.getCurrentActivity())
        } else if (activity.viewModel.checkOneTimeAttempt.value == true) {
            val quizId = test.quizId
            val guid = test.guid
            // The non-null assertions throw if the view model has no course or sub-course id yet.
            val courseId = activity.viewModel.courseId!!
            val subCourseId = activity.viewModel.subCourseId!!
            val builder = CommonParams.Builder()
            androidx.constraintlayout.motion.widget.p.g(
                activity.userCacheManager, builder, "token", "apiKey",
                "YOUR_API_KEY"
            )
            // The same builder goes through p.g and d.e with the key names; the returned params
            // supply the request map, and their string form is passed to the callback.
            val reqParams = androidx.compose.foundation.gestures.d.e(builder, "quizId", quizId, builder)
            RestClient.getApi().checkForOneTimeAttempt(reqParams.map).enqueue(
                OneTimeAttemptCallback(
                    activity, guid, courseId, subCourseId, quizId,
                    reqParams.toString()
                )
            )
        } else {
            activity.getCurrentActivity()
            CommonUtil.trackEvent(
                activity.getCurrentActivity(),
                "Attempted Tests attempt again"
            )
            val bundle = Bundle()
            bundle.putString("courseId", activity.viewModel.subCourseId)
            bundle.putString("catId", catId)
            bundle.putString("catName", catName)
            bundle.putString("source", "Attempted Tests")
            // The id is the quiz id with a "qid=" prefix, so quiz 42 gives "qid=42".
            bundle.putString("id", (("qid=" + test.quizId)))
            val courseDetails: CourseDetailsObject? = activity.viewModel.courseDetails.value
            val course: Course? = courseDetails?.course
            // bundleId stays 0 when there are no course details or they hold no course.
            var id = 0
            if (course != null) {
                id = course.id
            }
            bundle.putInt("bundleId", id)
            // This throws if isInfinity has no value yet.
            bundle.putBoolean("isInfinity", activity.viewModel.isInfinity.value!!)
            bundle.putString("loader", "Attempt Again \nFeature of Learnly Infinity Package")
            bundle.putBoolean("loader_icon_Invisible", true)
            val intent = Intent(
                activity.getCurrentActivity(),
                PaymentBaseActivity::class.java
            )
            intent.putExtras(bundle)
            // The result comes back to the current activity with request code 200.
            activity.getCurrentActivity().startActivityForResult(intent, 200)
        }
    }
}
