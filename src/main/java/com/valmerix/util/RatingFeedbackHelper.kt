/*
 * Holds shared state and helpers for rating prompts on content, videos, tests, courses and
 * chapters, keyed by an integer type from 0 to 4. showFeedbackPopup stores token, guid and type in
 * this object and shows a yes/no dialog. It also counts, per type and per day, how often the popup
 * appears, keeping that count in the default SharedPreferences. showFeedbackInput opens a bottom
 * sheet for written feedback. The send methods post a rating through RestClient and finish the
 * calling activity right after enqueuing, without waiting for the reply. defaultPreferences is set
 * only by loadRatingInfo or showFeedbackPopup, so one of them must run before saveMoreFeedback.
 */
package com.valmerix.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.preference.PreferenceManager
import com.valmerix.R
import com.valmerix.adapterk.FeedbackShareListener
import com.valmerix.databinding.FailureBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.assetpacks.b0
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object RatingFeedbackHelper {
    /**
     * Reading this before loadRatingInfo or showFeedbackPopup has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var defaultPreferences: SharedPreferences
    /**
     * The date has day granularity, so every key built from it changes once per calendar day in
     * the device's default time zone.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * token, guid and ratingType are overwritten by each showFeedbackPopup call and then read by
     * the send and save methods. Because this is a single object, the most recent popup's values
     * are the ones used.
     */
    var token: String? = ""
    var guid: String = ""
    var ratingType: Int = 0
    var chapterName: String = ""
    /**
     * chapterName and chapterId are only read by sendCourseRating; chapterId must parse as an Int.
     */
    var chapterId: String = "0"
    /**
     * Replaced on every showFeedbackInput call, so it refers to the most recently created bottom
     * sheet.
     */
    var feedbackDialog : BottomSheetDialog? = null

    var backPressListener: OnBackPressListener? = null
    interface OnBackPressListener {
        fun onBackPressHandled()
    }

    /**
     * Fields are mutable so that showFeedbackPopup can update the loaded date and count in place
     * before writing them back.
     */
    data class RatingInfo(
        var date: String,
        var count: Int
    )

    /**
     * The Rating field is fixed at 1, and the caller's rating goes into islike. The reply is
     * handled by RatingSubmitResolver, labelled UpdateCourseRating.
     */
    fun sendCourseRating(rating: Int, activity: Activity, message: String) {
        val builder = CommonParams.Builder()
        builder.add(guid, "CourseId")
        builder.add(1, "Rating")
        builder.add(rating, "islike")
        builder.add(message, "feedback")
        builder.add(chapterName, "chapterName")
        /**
         * Throws NumberFormatException when chapterId is not a plain integer; its default value is
         * "0".
         */
        builder.add(chapterId.toInt(), "chapterId")
        builder.add(token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        Log.e("ccc", "rating api called")
        RestClient.getApi(45)
            .updateCourseRating(params.toMap())
            .enqueue(RatingSubmitResolver(activity, "UpdateCourseRating", params.toString()))

        activity.finish()
    }

    /**
     * With an empty guid this returns before building a request, so nothing is sent and the
     * activity is not finished.
     */
    fun sendContentRating(rating: Int, activity: Activity, message: String?) {
        if (TextUtils.isEmpty(guid)) {
            return
        }

        val bundle = Bundle()
        bundle.putString("Screen_Name", "Document Screen")
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(token, "token")
        builder.add(guid, "fileGuid")
        builder.add(rating, "islike")
        builder.add(1, "rating")
        builder.add(message, "feedback")
        val params = CommonParams(builder)

        RestClient.getApi(45)
            .updateContentRating(params.toMap())
            .enqueue(RatingCountResolver(activity, false, "UpdateContentRating", params.toString()))

        activity.finish()
    }

    /**
     * Unlike sendContentRating, there is no guid check here, so an empty guid is still sent as
     * quizid.
     */
    fun sendTestRating(rating: Int, activity: Activity, message: String?) {
        val builder = CommonParams.Builder()
        builder.add(1, "rating")
        builder.add(message, "message")
        builder.add(guid, "quizid")
        builder.add(rating, "islike")
        builder.add(token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)

        RestClient.getApi(45)
            .updateTestRating(params.toMap())
            .enqueue(RatingNoOpResolver(activity, "Test_Rate",  params.toString()))

        activity.finish()
    }

    /**
     * Prefixes today's date with a tag for the type. For example, type 2 yields "TEST" followed by
     * the yyyy-MM-dd string, and a type outside 0 to 4 yields the date alone.
     */
    fun buildRatingKey(ratingType: Int): String {
        val formatter = dateFormat
        return when (ratingType) {
            0 -> "DOC" + formatter.format(Date())
            1 -> "VIDEO" + formatter.format(Date())
            2 -> "TEST" + formatter.format(Date())
            3 -> "COURSE" + formatter.format(Date())
            4 -> "CHAPTER" + formatter.format(Date())
            else -> formatter.format(Date())
        }
    }

    /**
     * Reads the stored key for the type, defaulting to today's key, and then the count stored
     * under the prefix plus that key. The saved key already starts with the prefix, so a document
     * count is read from "DOC" + "DOC<date>", which matches how showFeedbackPopup writes it.
     */
    fun loadRatingInfo(context: Context, type: Int): RatingInfo {
        ratingType = type
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context)

        return when (ratingType) {
            0 -> {
                var date: String? = defaultPreferences.getString("doc_rating_info", buildRatingKey(ratingType))
                if (date == null) {
                    date = buildRatingKey(ratingType)
                }
                val count = defaultPreferences.getInt("DOC" + date, 0)
                RatingInfo(date!!, count)
            }
            1 -> {
                var date: String? = defaultPreferences.getString("video_rating_info", buildRatingKey(ratingType))
                if (date == null) {
                    date = buildRatingKey(ratingType)
                }
                val count = defaultPreferences.getInt("VIDEO" + date, 0)
                RatingInfo(date!!, count)
            }
            2 -> {
                var date: String? = defaultPreferences.getString("test_rating_info", buildRatingKey(ratingType))
                if (date == null) {
                    date = buildRatingKey(ratingType)
                }
                val count = defaultPreferences.getInt("TEST" + date, 0)
                RatingInfo(date!!, count)
            }
            3 -> {
                var date: String? = defaultPreferences.getString("course_rating_info", buildRatingKey(ratingType))
                if (date == null) {
                    date = buildRatingKey(ratingType)
                }
                val count = defaultPreferences.getInt("COURSE" + date, 0)
                RatingInfo(date!!, count)
            }
            4 -> {
                var date: String? = defaultPreferences.getString("chapter_rating_info", buildRatingKey(ratingType))
                if (date == null) {
                    date = buildRatingKey(ratingType)
                }
                val count = defaultPreferences.getInt("CHAPTER" + date, 0)
                RatingInfo(date!!, count)
            }
            else -> {
                RatingInfo(buildRatingKey(ratingType), 0)
            }
        }
    }

    /**
     * Inflates the feedback bottom sheet and wires the share, cancel and dismiss handlers. It
     * shows the keyboard before showing the sheet. If any lookup returns null, it throws
     * NullPointerException naming that resource. tvFeedbackTitle is checked but not kept in the
     * binding.
     */
    fun showFeedbackInput(activity: Activity, rating: Int) {
        val feedbackView = activity.layoutInflater.inflate(R.layout.bottomsheet_feedbackinput_dvtc, null, false)

        // Each required view is looked up in turn; the first missing one is reported below
        var missingId = R.id.etUserFeedback
        val etUserFeedback = b0.h(missingId, feedbackView) as EditText?
        if (etUserFeedback != null) {
            missingId = R.id.tvFeedbackCancel
            val tvFeedbackCancel = b0.h(missingId, feedbackView) as TextView?
            if (tvFeedbackCancel != null) {
                missingId = R.id.tvFeedbackShare
                val tvFeedbackShare = b0.h(missingId, feedbackView) as TextView?
                if (tvFeedbackShare != null) {
                    missingId = R.id.tvFeedbackTitle
                    if (b0.h(missingId, feedbackView) != null) {
                        // The layout root must be a ConstraintLayout, otherwise this cast throws.
                        val binding = FailureBinding(
                            feedbackView as ConstraintLayout,
                            etUserFeedback,
                            tvFeedbackCancel,
                            tvFeedbackShare
                        )
                        val dialog = BottomSheetDialog(activity)
                        feedbackDialog = dialog
                        dialog.setContentView(binding.root)

                        tvFeedbackShare.setOnClickListener(FeedbackShareListener(rating, activity, binding))
                        tvFeedbackCancel.setOnClickListener(FeedbackCancelListener())
                        CommonUtil.showKeyboard(activity, etUserFeedback)

                        // Every dismissal runs FeedbackDismissListener, which sends a rating of 2
                        // for the type and finishes the activity.
                        dialog.setOnDismissListener(FeedbackDismissListener(rating, activity, binding))
                        feedbackDialog!!.show()
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then holds the id of that view,
        // because it is updated before each lookup.
        val resourceName = feedbackView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Adds an identifier to a per-type string set of items that already received more feedback.
     * Types 2 and 4 store the shared guid instead of id, and other types change nothing. The
     * stored set is copied before the add and the copy is written back, so the instance returned
     * by getStringSet is left unchanged. Adding an identifier that is already present leaves the
     * set as it was.
     */
    fun saveMoreFeedback(rating: Int, id: Long) {
        when (rating) {
            0 -> {
                val list = HashSet<String>(defaultPreferences.getStringSet("doc_morefeedback_list", HashSet<String>())!!)
                list.add(id.toString())
                defaultPreferences.edit()
                    .putStringSet("doc_morefeedback_list", list)
                    .apply()
            }
            1 -> {
                val list = HashSet<String>(defaultPreferences.getStringSet("video_morefeedback_list", HashSet<String>())!!)
                list.add(id.toString())
                defaultPreferences.edit()
                    .putStringSet("video_morefeedback_list", list)
                    .apply()
            }
            2 -> {
                val list = HashSet<String>(defaultPreferences.getStringSet("test_morefeedback_list", HashSet<String>())!!)
                list.add(guid)
                defaultPreferences.edit()
                    .putStringSet("test_morefeedback_list", list)
                    .apply()
            }
            3 -> {
                val list = HashSet<String>(defaultPreferences.getStringSet("course_morefeedback_list", HashSet<String>())!!)
                list.add(id.toString())
                defaultPreferences.edit()
                    .putStringSet("course_morefeedback_list", list)
                    .apply()
            }
            4 -> {
                val list = HashSet<String>(defaultPreferences.getStringSet("chapter_morefeedback_list", HashSet<String>())!!)
                list.add(guid)
                defaultPreferences.edit()
                    .putStringSet("chapter_morefeedback_list", list)
                    .apply()
            }
        }
    }


    /**
     * Stores token, guid and type in shared state, then builds and shows the yes/no dialog. After
     * the view lookups, it sets the title and logs an analytics event per type; type 3 has no
     * case, so the title stays as in the layout and no event is logged. Type 4 also shows
     * tvCompletedPercent with the given text.
     */
    fun showFeedbackPopup(activity: Activity, rating: Int, token: String?, guid: String, id: Long, text: String) {
        RatingFeedbackHelper.token = token
        RatingFeedbackHelper.guid = guid
        ratingType = rating
        defaultPreferences = PreferenceManager.getDefaultSharedPreferences(activity)

        val view: View = LayoutInflater.from(activity).inflate(R.layout.feedback_dvtc_dialog, null, false)
        // Each required view is looked up in turn; the first missing one is reported below
        var missingId = R.id.guideline
        if (b0.h(missingId, view) != null) {
            missingId = R.id.tvCompletedPercent
            val tvCompletedPercent = b0.h(missingId, view) as TextView?
            if (tvCompletedPercent != null) {
                missingId = R.id.tvDialogTitle
                val tvDialogTitle = b0.h(missingId, view) as TextView?
                if (tvDialogTitle != null) {
                    missingId = R.id.tvNo
                    val tvNo = b0.h(missingId, view) as TextView?
                    if (tvNo != null) {
                        missingId = R.id.tvYes
                        val tvYes = b0.h(missingId, view) as TextView?
                        if (tvYes != null) {
                            val root = view as ConstraintLayout
                            val ft = AlertDialog.Builder(activity).setView(root).create()
                            ft.setContentView(root)
                            when (rating) {
                                0 -> {
                                    tvDialogTitle.text = activity.getString(R.string.did_you_like_the_doc)
                                    FirebaseAnalytics.getInstance(activity).logEvent("doc_fdbck_popup_view", null)
                                }
                                1 -> {
                                    tvDialogTitle.text = activity.getString(R.string.did_you_like_the_video)
                                    FirebaseAnalytics.getInstance(activity).logEvent("vid_fdbck_popup_view", null)
                                }
                                2 -> {
                                    tvDialogTitle.text = activity.getString(R.string.did_you_like_the_test)
                                    FirebaseAnalytics.getInstance(activity).logEvent("TestScr_fdbck_popup_view", null)
                                }
                                4 -> {
                                    tvCompletedPercent.visibility = View.VISIBLE
                                    tvCompletedPercent.text = text
                                    tvDialogTitle.text = activity.getString(R.string.was_the_content_upto_mark)
                                    FirebaseAnalytics.getInstance(activity).logEvent("CourseScr_fdbck_popup_view", null)
                                }
                            }
                            this.ratingType = ratingType
                            val editor = defaultPreferences.edit()
                            // Today's key for the type is compared with the stored one. On the
                            // same day the count grows by one; on a new day it restarts at 1.
                            val date = buildRatingKey(ratingType)
                            val ratingInfo = loadRatingInfo(activity, ratingType)
                            // Example: on the first showing of the day nothing is stored, so
                            // loadRatingInfo returns today's key with count 0, the keys match, and
                            // the count becomes 1. A second showing that day gives 2. The next day
                            // the stored key differs, so the date is replaced and the count is set
                            // to 1.
                            if (ratingInfo.date == date) {
                                ratingInfo.count++
                            } else {
                                ratingInfo.date = date
                                ratingInfo.count = 1
                            }
                            Log.d("Rating type and count, ", ratingType.toString()+"...."+ ratingInfo.count)
                            // The count is written before the finishing check below, so it grows
                            // even when the dialog is not shown.
                            when (ratingType) {
                                0 -> {
                                    editor.putString("doc_rating_info", ratingInfo.date)
                                    editor.putInt("DOC" + ratingInfo.date, ratingInfo.count)
                                    editor.apply()
                                }
                                1 -> {
                                    editor.putString("video_rating_info", ratingInfo.date)
                                    editor.putInt("VIDEO" + ratingInfo.date, ratingInfo.count)
                                    editor.apply()
                                }
                                2 -> {
                                    editor.putString("test_rating_info", ratingInfo.date)
                                    editor.putInt("TEST" + ratingInfo.date, ratingInfo.count)
                                    editor.apply()
                                }
                                3 -> {
                                    editor.putString("course_rating_info", ratingInfo.date)
                                    editor.putInt("COURSE" + ratingInfo.date, ratingInfo.count)
                                    editor.apply()
                                }
                                4 -> {
                                    editor.putString("chapter_rating_info", ratingInfo.date)
                                    editor.putInt("CHAPTER" + ratingInfo.date, ratingInfo.count)
                                    editor.apply()
                                }
                            }
                            // Both handlers receive the rating type, id, activity and dialog.
                            tvYes.setOnClickListener(FeedbackYesListener(rating, id, activity, ft))
                            tvNo.setOnClickListener(FeedbackNoListener(rating, id, activity, ft))
                            ft.setOnKeyListener(FeedbackKeyListener(ft))
                            try {
                                // Showing is skipped for an activity that is finishing or
                                // destroyed. An exception thrown while showing is printed and not
                                // rethrown.
                                if (!activity.isFinishing && !activity.isDestroyed) {
                                    ft.show()
                                    val window = ft.window
                                    if (window != null) {
                                        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
                                        // A transparent background inset by 20 pixels on each side
                                        // replaces the window's default background.
                                        val inset = InsetDrawable(colorDrawable, 20)
                                        ft.window!!.setBackgroundDrawable(inset)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            return
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the error names the view that was not
        // found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
