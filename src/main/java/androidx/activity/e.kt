/*
 * Runs one of thirteen small UI actions chosen by an integer tag, so one Runnable type can be
 * posted for many different screens. The constructor pairs the object to act on with the tag.
 * run() casts that object to the type the tag expects, so a mismatched pair fails with a
 * ClassCastException only when it runs, not when it is built.
 */
package androidx.activity

import android.widget.Toast
import androidx.core.widget.ContentLoadingProgressBar
import com.valmerix.activity.ExamSearchActivity
import com.valmerix.activity.SubCourseActivityCallback
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.activity.UnAttemptedTestActivityCallback
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.home.HomeActivity
import com.valmerix.ui.FlashCardActivityNew
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * target must be an instance of whatever the chosen branch casts to. Type values outside 0 to 11
 * fall through to the final text-field branch.
 */
class e(
    val target: Any,
    val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> ComponentActivity.r(target as ComponentActivity)
            1 -> {
                val progressBar = target as ContentLoadingProgressBar
                System.currentTimeMillis()
                // 0 is View.VISIBLE, so the progress bar is shown at once.
                progressBar.setVisibility(0)
            }
            2 -> {
                val activity = target as ExamSearchActivity
                val examSearchAdapter = activity.examSearchAdapter
                // The clear comes first so the full-refresh notification that follows is sent
                // after the list has been emptied.
                activity.examList.clear()
                examSearchAdapter.notifyDataSetChanged()
            }
            3 -> {
                val activity = (target as SubCourseActivityCallback).activity
                // courseId is read when the runnable runs, not when it was built, so a later
                // change to it is picked up.
                activity.loadData(activity.courseId)
            }
            4 -> {
                val activity = target as SubscriptionPaymentBaseClass
                Toast.makeText(activity, "Learnova Money applied!", Toast.LENGTH_LONG).show()
            }
            5 -> {
                val activity = (target as UnAttemptedTestActivityCallback).activity
                // pageIndex is passed in its decimal string form; for example, page 2 becomes "2".
                activity.loadTests(activity.courseId, activity.pageIndex.toString())
            }
            6 -> {
                val activity = target as DocViewerActivity
                activity.refreshContent()
            }
            7 -> {
                val dialog = target as BottomSheetDialog
                dialog.dismiss()
            }
            8 -> {
                val activity = target as HomeActivity
                activity.showPendingPopup()
            }
            9 -> {
                val activity = target as FlashCardActivityNew
                // 0 is View.VISIBLE. The binding is fetched at run time rather than captured
                // earlier.
                activity.requireBinding().flashCardView.setVisibility(0)
            }
            10 -> {
                val task = target as com.facebook.internal.q.a
                task.a()
            }
            11 -> {
                val task = target as com.google.android.datatransport.runtime.scheduling.jobscheduling.k
                task.d.c(androidx.lifecycle.viewmodel.compose.c(task, 9))
            }
            else -> {
                // Every tag not matched above lands here, including negative values and values
                // above 11.
                val textField = target as com.google.android.material.textfield.c
                textField.t(true)
            }
        }
    }
}
