package com.valmerix.Course

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.valmerix.R
import com.valmerix.activity.BaseActivity
import com.valmerix.databinding.DialogPlayerBinding
import com.valmerix.datamodels.CourseDetailsObject
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The course screen: the course's details and its sub courses, from the offline store. A course
 * the user has not joined shows the locked popup: buy now opens the payment screen, back key and
 * cancel close the screen.
 */
class CourseActivity : BaseActivity() {
    lateinit var courseViewModel: CourseViewModel
    var userCacheManager: UserCacheManager? = null
    var dialog: BottomSheetDialog? = null

    val context: Context
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course)
        userCacheManager = UserCacheManager(this)
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        courseViewModel.init(this)
        courseViewModel.mCourseId = intent.getStringExtra("courseId")
        courseViewModel.categoryId = intent.getStringExtra("catId")

        courseViewModel.courseDetailsLV.observe(this) { showCourse(it) }
        courseViewModel.loadCourseDetails(this, userCacheManager!!.token)

        findViewById<RatingBar>(R.id.rbCourse)!!.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                val callback = if (rating >= 5f) RatingMessageCallback(this) else CourseMessageCallback(this)
                callback.showMessage(getString(R.string.course_rating_thanks))
            }
        }

        val joined = userCacheManager!!.userData?.courses?.any { it.id == courseViewModel.mCourseId } ?: false
        if (!joined) showLockedPopup()
    }

    private fun showCourse(details: CourseDetailsObject?) {
        findViewById<TextView>(R.id.tvCourseTitle)!!.text = details?.course?.title
        val subCourses = findViewById<LinearLayout>(R.id.llSubCourses)!!
        subCourses.removeAllViews()
        for (subCourse in details?.courses.orEmpty()) {
            val row = TextView(this)
            row.text = subCourse.title
            row.setPadding(0, 16, 0, 16)
            row.setOnClickListener {
                val intent = Intent(this, SubCourseActivity::class.java)
                intent.putExtra("courseId", subCourse.courseId)
                intent.putExtra("baseCourseId", courseViewModel.mCourseId)
                intent.putExtra("catId", courseViewModel.categoryId)
                startActivity(intent)
            }
            subCourses.addView(row)
        }
    }

    /** The half-screen popup over a locked course. */
    private fun showLockedPopup() {
        val binding = DialogPlayerBinding.inflateLockedCourse(LayoutInflater.from(this))
        val sheet = BottomSheetDialog(this)
        sheet.setContentView(binding.root)
        sheet.setOnKeyListener(CourseBackKeyListener(this))
        sheet.setOnCancelListener(CourseCancelListener(this))
        binding.auxView.setOnClickListener(ClickHandler(this, 0))
        dialog = sheet
        sheet.show()
    }

    /** Shows the message with the rating it answers, and counts the ratings given. */
    fun showRatingFeedback(msg: String, rating: Float) {
        val prefs = courseViewModel.defaultPreferences
        prefs.edit().putInt("rating_count", prefs.getInt("rating_count", 0) + 1).apply()
        findViewById<RatingBar>(R.id.rbCourse)!!.rating = rating
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /** Asks the user to rate the app in the store, and opens the store page on yes. */
    fun showStoreRatingPrompt() {
        AlertDialog.Builder(this)
            .setTitle(R.string.course_store_rating_title)
            .setMessage(R.string.course_store_rating_message)
            .setPositiveButton(R.string.course_store_rating_yes) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
            .setNegativeButton(R.string.course_store_rating_no, null)
            .show()
    }

    companion object {
        const val REQUEST_CODE = 8754
    }
}
