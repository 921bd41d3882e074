/*
 * Builds the sub course screen from the details SubCourseViewModel loads. The view model gets the
 * ids from the intent, is observed, and is then asked to load with the user's token. Each update
 * rebuilds the list with one row per test, which opens the attempt-again sheet, and one row per
 * content item, which opens ContentDisplayActivity. verifyPayment loads again through the same
 * observer, so the rows are redrawn.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.valmerix.R
import com.valmerix.activity.BaseActivity
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.datamodels.QuizModel
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

/**
 * A sub course's screen: its tests, each of which can be attempted again from a sheet, and its
 * videos.
 * Extras: courseId (the sub course), baseCourseId (its course), isInfinity, catId, catName.
 */
class SubCourseActivity : BaseActivity() {
    companion object {
        const val REQUEST_CODE = 200
    }

    lateinit var viewModel: SubCourseViewModel
    /** The purchase made from this screen, if any. */
    var purchaseId: String? = null
    var userCacheManager: UserCacheManager? = null

    /**
     * Returns this screen itself, typed as Activity.
     */
    fun getCurrentActivity(): Activity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub_course)
        userCacheManager = UserCacheManager(this)
        viewModel = ViewModelProvider(this).get(SubCourseViewModel::class.java)
        viewModel.subCourseId = intent.getStringExtra("courseId")
        viewModel.courseId = intent.getStringExtra("baseCourseId")
        // A missing extra counts as false.
        viewModel.isInfinity.value = intent.getBooleanExtra("isInfinity", false)
        // The observer is tied to this screen's lifecycle, and each value the load posts redraws
        // the list.
        viewModel.courseDetails.observe(this) { showSubCourse(it) }
        viewModel.loadSubCourse(this, userCacheManager!!.token)
    }

    /** After a purchase: the sub course loads again, with what the purchase unlocked. */
    fun verifyPayment(purchaseId: String?) {
        // Loads again through the same observer, which rebuilds every row.
        viewModel.loadSubCourse(this, userCacheManager!!.token)
    }

    private fun showSubCourse(details: CourseDetailsObject?) {
        findViewById<TextView>(R.id.tvCourseTitle)!!.text = details?.course?.title
        val tests = findViewById<LinearLayout>(R.id.llSubCourses)!!
        // Clearing first keeps a reload from adding the rows a second time.
        tests.removeAllViews()
        // Null details or a null list give no rows.
        for (test in details?.tests.orEmpty()) {
            val row = TextView(this)
            row.text = test.quizName
            row.setPadding(0, 16, 0, 16)
            row.setOnClickListener { showAttemptAgainSheet(test) }
            tests.addView(row)
        }
        val contents = details?.contents.orEmpty()
        // position counts content items only, not the test rows above them, so it indexes into
        // docsVideosList.
        for ((position, content) in contents.withIndex()) {
            val row = TextView(this)
            row.text = content.title
            row.setPadding(0, 16, 0, 16)
            row.setOnClickListener {
                val intent = Intent(this, ContentDisplayActivity::class.java)
                intent.putExtra("conId", content.contentId)
                // The whole content list is sent as JSON so the next screen can move between
                // items, and position picks the starting item.
                intent.putExtra("docsVideosList", Gson().toJson(contents))
                intent.putExtra("position", position)
                startActivity(intent)
            }
            tests.addView(row)
        }
    }

    /** The sheet of an attempted test. */
    private fun showAttemptAgainSheet(test: QuizModel) {
        val sheet = BottomSheetDialog(this)
        // The layout must contain tvAttemptAgain, or the !! below throws.
        sheet.setContentView(R.layout.sheet_attempt_again)
        // When the extras are missing, catId falls back to "0" and catName to an empty string.
        sheet.findViewById<TextView>(R.id.tvAttemptAgain)!!.setOnClickListener(
            AttemptedTestClickListener(sheet, this, test, intent.getStringExtra("catId") ?: "0",
                intent.getStringExtra("catName") ?: "")
        )
        sheet.show()
    }
}
