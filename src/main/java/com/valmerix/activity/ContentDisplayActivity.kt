package com.valmerix.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valmerix.R
import com.valmerix.databinding.ActivityContentDisplayBinding
import com.valmerix.datamodels.ContentDetails
import com.valmerix.datamodels.QuizQuestion
import com.valmerix.util.RatingFeedbackHelper
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

/**
 * Plays a video of a list. Extras: docsVideosList (the list as JSON) and position. Once playback
 * has begun, a countdown leads to the "was this helpful?" question; "next" plays the next free
 * video, and a paid one leads to the payment screen.
 */
class ContentDisplayActivity : BaseActivity(), RatingFeedbackHelper.OnBackPressListener {
    val tag = "ContentDisplayActivity"
    lateinit var binding: ActivityContentDisplayBinding
    lateinit var mContVModel: ContentViewModel
    private var contents: List<ContentDetails> = emptyList()
    private var position = 0
    var videoHandler: VideoHandler? = null

    /** The video's controls. */
    class VideoHandler(val controller: MediaController)

    companion object {
        const val FEEDBACK_COUNT_DOWN_MS = 5000L

        /** A tap on the content view: while the screen shows, the tapped view takes the focus. */
        @JvmStatic
        fun onContentViewClick(activity: ContentDisplayActivity, view: View?) {
            if (!activity.isFinishing) {
                view?.requestFocus()
            }
        }

        /** "Helpful": thanks the user and puts the question away. */
        @JvmStatic
        fun onPrimaryClick(activity: ContentDisplayActivity, view: View?) {
            activity.mContVModel.firebaseAnalytics!!.logEvent("VidScr_feedback_helpful", null)
            activity.findViewById<View>(R.id.llFeedback)!!.visibility = View.GONE
            Toast.makeText(activity, R.string.content_feedback_thanks, Toast.LENGTH_SHORT).show()
        }

        /** "Not helpful": puts the question away and answers in a sheet that closes by itself. */
        @JvmStatic
        fun onSecondaryClick(activity: ContentDisplayActivity, view: View?) {
            activity.mContVModel.firebaseAnalytics!!.logEvent("VidScr_feedback_not_helpful", null)
            activity.findViewById<View>(R.id.llFeedback)!!.visibility = View.GONE
            val sheet = BottomSheetDialog(activity)
            val message = TextView(activity)
            message.setText(R.string.content_feedback_sorry)
            message.setPadding(32, 32, 32, 32)
            sheet.setContentView(message)
            sheet.show()
            Handler(Looper.getMainLooper()).postDelayed(DialogDismissRunnable(sheet, 0), 2000)
        }

        /** An option of the sheet that the ref holds: the sheet closes. */
        @JvmStatic
        fun onOptionClicked(sheet: kotlin.jvm.internal.Ref.ObjectRef<*>, view: View?) {
            (sheet.element as android.app.Dialog).dismiss()
        }

        /** The shown content is handed to the screen again, which redraws it. */
        @JvmStatic
        fun refreshContent(activity: ContentDisplayActivity) {
            activity.mContVModel.contentDetails.value = activity.mContVModel.contentDetails.value
        }

        /** A click the shared listeners hand over: taken as a tap on the content. */
        @JvmStatic
        fun handleClick(activity: ContentDisplayActivity, view: View?) {
            onContentViewClick(activity, view)
        }

        /** A tap on the content's action: the timer it holds stops, then it is taken as a content tap. */
        @JvmStatic
        fun onContentActionClick(binding: ActivityContentDisplayBinding, activity: ContentDisplayActivity,
                                 timer: kotlin.jvm.internal.Ref.ObjectRef<*>, view: View?) {
            (timer.element as? CountDownTimer)?.cancel()
            onContentViewClick(activity, view)
        }

        /** The content scrolled: the video's controls, which don't follow it, are put away. */
        @JvmStatic
        fun handleScrollChanged(activity: ContentDisplayActivity) {
            activity.videoHandler?.controller?.hide()
        }

        @JvmStatic
        fun handleBottomSheet(dialog: BottomSheetDialog) {
            if (dialog.isShowing) dialog.dismiss()
        }

        /** A tap in the content's sheet: the sheet closes. */
        @JvmStatic
        fun handleSheetClick(activity: ContentDisplayActivity, sheet: BottomSheetDialog, view: View) {
            if (!activity.isFinishing) sheet.dismiss()
        }

        /** Shows a question of the content in the content's title line. */
        @JvmStatic
        fun displayQuestion(activity: ContentDisplayActivity, question: QuizQuestion) {
            activity.findViewById<TextView>(R.id.tvContentTitle)!!.text = question.question
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_content_display)
        binding = ActivityContentDisplayBinding(
            findViewById<ViewGroup>(android.R.id.content)!!, findViewById<View>(R.id.loadingView)!!,
            findViewById<View>(R.id.thumbnailView)!!, findViewById<VideoView>(R.id.videoView)!!,
            findViewById<View>(R.id.progressBar)!!
        )
        mContVModel = ViewModelProvider(this).get(ContentViewModel::class.java)
        mContVModel.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        contents = Gson().fromJson(intent.getStringExtra("docsVideosList"),
            object : TypeToken<List<ContentDetails>>() {}.type) ?: emptyList()
        position = intent.getIntExtra("position", 0)
        val details = contents.getOrNull(position)
        mContVModel.contentDetails.value = details
        findViewById<TextView>(R.id.tvContentTitle)!!.text = details?.title

        val handler = VideoHandler(MediaController(this))
        videoHandler = handler
        binding.videoView.setMediaController(handler.controller)
        binding.videoView.setOnPreparedListener(VideoPreparedListener(this, handler))
        binding.videoView.setOnErrorListener(VideoErrorListener(this))
        if (details?.videoUrl != null) binding.videoView.setVideoURI(Uri.parse(details.videoUrl))

        findViewById<View>(R.id.tvFeedbackYes)!!.setOnClickListener(ContentDisplayClickListener(this, 0))
        findViewById<View>(R.id.tvFeedbackNo)!!.setOnClickListener(ContentDisplayClickListener(this, 1))
        findViewById<View>(R.id.tvNext)!!.setOnClickListener { onNextClick() }
    }

    /** Leaving asks whether the video was liked; the answer, or back on the question, closes the screen. */
    override fun onBackPressed() {
        val details = mContVModel.contentDetails.value ?: return super.onBackPressed()
        RatingFeedbackHelper.backPressListener = this
        RatingFeedbackHelper.showFeedbackPopup(this, 1, UserCacheManager(this).token, details.contentId.toString(), details.contentId, "")
    }

    override fun onBackPressHandled() = finish()

    private fun onNextClick() {
        val next = position + 1
        if (next >= contents.size) return
        if (contents[next].isPaid) {
            lifecycleScope.launch { ItemClickAnalyticsJob(next, this@ContentDisplayActivity)(this) }
        } else {
            val intent = Intent(this, ContentDisplayActivity::class.java)
            intent.putExtra("docsVideosList", this.intent.getStringExtra("docsVideosList"))
            intent.putExtra("position", next)
            startActivity(intent)
            finish()
        }
    }

    /** Counts down, then asks whether the video helped. */
    fun showFeedbackCountDown(details: ContentDetails?) {
        if (details == null) return
        val countDown = findViewById<TextView>(R.id.tvCountDown)!!
        countDown.visibility = View.VISIBLE
        object : CountDownTimer(FEEDBACK_COUNT_DOWN_MS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countDown.text = getString(R.string.content_feedback_count_down, (millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() {
                if (isFinishing) return
                countDown.visibility = View.GONE
                findViewById<View>(R.id.llFeedback)!!.visibility = View.VISIBLE
            }
        }.start()
    }
}
