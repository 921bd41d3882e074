package com.valmerix.Course

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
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
import com.valmerix.datamodels.CourseSchedule
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.RatingFeedbackHelper
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

/**
 * The course screen: the course's details and its sub courses, from the offline store. A course
 * the user has not joined shows the locked popup: buy now opens the payment screen, back key and
 * cancel close the screen.
 */
class CourseActivity : BaseActivity(), RatingFeedbackHelper.OnBackPressListener {
    lateinit var courseViewModel: CourseViewModel
    var userCacheManager: UserCacheManager? = null
    var dialog: BottomSheetDialog? = null
    var shareDialog: BottomSheetDialog? = null
    /** The progress shown while the screen waits, closed by CourseScreenClickListener 0. */
    var loadingDialog: android.app.Dialog? = null
    /** The course's share link, null until the backend makes one. */
    var shareLink: String? = null
    private var shareType = 0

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

        val storedPlan = courseViewModel.defaultPreferences.getString("courseSchedule" + courseViewModel.mCourseId, null)
        courseViewModel.courseSchedule.observe(this) { showSchedule(it) }
        if (storedPlan != null) courseViewModel.updateStoredSchedule(Gson().fromJson(storedPlan, CourseSchedule::class.java))
        findViewById<View>(R.id.tvPlannerUpdate)!!.setOnClickListener { showPlannerUpdateSheet() }
        findViewById<View>(R.id.tvShare)!!.setOnClickListener { showShareSheet() }

        val joined = userCacheManager!!.userData?.courses?.any { it.id == courseViewModel.mCourseId } ?: false
        if (!joined) showLockedPopup()
    }

    /** Leaving asks whether the course was up to the mark; the answer, or back on the question, closes the screen. */
    override fun onBackPressed() {
        RatingFeedbackHelper.backPressListener = this
        RatingFeedbackHelper.showFeedbackPopup(this, 4, userCacheManager!!.token, courseViewModel.mCourseId ?: "", 0, "")
    }

    override fun onBackPressHandled() = finish()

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

    /** The planner update sheet: keep the plan, start it again over its days, or see it. */
    private fun showPlannerUpdateSheet() {
        val root = layoutInflater.inflate(R.layout.course_planner_update, null, false)
        val sheet = BottomSheetDialog(this)
        sheet.setContentView(root)
        val choice = Ref.IntRef()
        root.findViewById<View>(R.id.tvKeepPlan)!!.setOnClickListener(ClickDispatcher(choice, 0))
        root.findViewById<View>(R.id.tvResetPlan)!!.setOnClickListener { choice.element = 2 }
        root.findViewById<View>(R.id.tvChangePlan)!!.setOnClickListener { choice.element = 3 }
        val days = courseViewModel.courseSchedule.value?.days ?: 7
        root.findViewById<View>(R.id.tvPlannerDone)!!.setOnClickListener(CourseBottomSheetClickListener(this, choice, sheet, days))
        sheet.show()
    }

    fun showProgress() {
        findViewById<View>(R.id.pbSchedule)!!.visibility = View.VISIBLE
    }

    /** Shows the plan (and keeps it for the next visit); without one the progress just ends. */
    private fun showSchedule(schedule: CourseSchedule?) {
        findViewById<View>(R.id.pbSchedule)!!.visibility = View.GONE
        findViewById<TextView>(R.id.tvSchedule)!!.text = courseViewModel.scheduleDays.joinToString("\n")
        if (schedule != null) {
            courseViewModel.defaultPreferences.edit()
                .putString("courseSchedule" + courseViewModel.mCourseId, Gson().toJson(schedule)).apply()
        }
    }

    /** The plan's days in a dialog. */
    fun showScheduleDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.course_planner_title)
            .setItems(courseViewModel.scheduleDays.toTypedArray(), null)
            .show()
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

    /** The share sheet; its share runs Course.ActionClickListener 0. */
    private fun showShareSheet() {
        val share = TextView(this)
        share.id = R.id.tvNormalShare
        share.setText(R.string.course_share)
        share.setPadding(32, 32, 32, 32)
        val sheet = BottomSheetDialog(this)
        sheet.setContentView(share)
        share.setOnClickListener(ActionClickListener(this, 0))
        shareDialog = sheet
        sheet.show()
    }

    fun setShareType(type: Int) {
        shareType = type
    }

    /** Asks the backend for the course's share link (of the type and link type); shares it if asked. */
    fun generateShareLink(type: Int, linkType: Int, share: Boolean) {
        val builder = CommonParams.Builder()
        builder.add(userCacheManager!!.token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(courseViewModel.mCourseId, "Id")
        builder.add(type, "type")
        builder.add(courseViewModel.categoryId, "catId")
        builder.add(linkType, "linkType")
        val params = CommonParams(builder)
        RestClient.getApiService().createWebUrl(params.map)
            .enqueue(object : ResponseResolver<WebUrlResponse>(this, "CreateWebUrl", params.toString()) {
                override fun success(answer: WebUrlResponse?) {
                    shareLink = answer?.url
                    if (share && !TextUtils.isEmpty(shareLink)) takeAndShareScreenshot(shareType, shareLink)
                }
            })
    }

    /** Shares the course's link through the apps that take text. */
    fun takeAndShareScreenshot(type: Int, link: String?) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, getString(R.string.course_share_text) + " " + link)
        startActivity(Intent.createChooser(intent, getString(R.string.course_share)))
    }

    companion object {
        const val REQUEST_CODE = 8754
    }
}
