/*
 * Shows an AI answer screen: it reads the question details from the launching intent, sends one of
 * two forum requests and, while the reply is pending, cycles through three loader captions on a
 * timer. A typed question (empty quesId) goes to askQuestionApi, while a quiz question with a
 * quesId goes to getSolutionAiAPI; both hand the call to SaveForumPostResolver with the start time
 * and the request text. onCreate also loads the user's avatar, reads enrolled courses from shared
 * preferences into filteredCourses, and wires buttons that open WhatsApp, a mail composer or
 * SearchActivity. The binding is inflated first, and every view access goes through
 * requireBinding.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.adapter.ChapterTestAdapter
import com.valmerix.datamodels.Course as CourseModel
import com.valmerix.datamodels.Test
import com.valmerix.databinding.AskValmerixAiBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.CircleImageTransform
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.picasso.Picasso
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.stream.Collectors

class AskValmerixAi : BaseActivity() {
    lateinit var binding: AskValmerixAiBinding
    var lastQuery:String? = null
    private var userCacheManager: UserCacheManager? = null
    private var chatGroupId:String? = null
    private var chatName:String? = null
    private var question:String? = null
    /**
     * Loader captions, shown in order by the delayed posts in onCreate; indexes 0 to 2 must exist
     * or those posts throw.
     */
    private var progressSteps: ArrayList<String?> = ArrayList()
    private var prefs: SharedPreferences? = null
    private var questionId:String? = null
    private var quizId:String? = null
    /**
     * Parsed from the enrolled_course preference; after onCreate it is never null, because an
     * absent or empty value becomes an empty list.
     */
    private var enrolledCourses: ArrayList<CourseModel?>? = null
    /**
     * On API 24 and up, holds the enrolled courses of type COMPLETE_COURSE; on older devices,
     * holds every enrolled course.
     */
    var filteredCourses: ArrayList<CourseModel?>? = null
    var recyclerView: RecyclerView? = null
    var recyclerView2: RecyclerView? = null
    var titleView: TextView? = null
    var courseAdapter: ChapterTestAdapter? = null
    var testsByCourse: HashMap<String, ArrayList<Test?>>? = null
    private var startTime: Long = 0
    var analytics: FirebaseAnalytics? = null

    companion object {
        /** Whether the screen opens as it first did, with no question asked yet. */
        const val initialState = true
    }

    /**
     * Hands result_key = true back to the caller with RESULT_OK before closing, so the launching
     * screen can react to the return; the back arrow also goes through here.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("result_key", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        binding = AskValmerixAiBinding.inflate(layoutInflater)
        setContentView(requireBinding().root)
        CommonUtil.setStatusBarColor(this)

        userCacheManager = UserCacheManager(this)
        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        if (intent.extras != null) {
            // The defaults apply only to keys absent from the extras; quizId and quesId fall back
            // to empty strings, so neither is null once extras exist.
            chatGroupId = intent.extras!!.getString("chat_group_id", "48")
            chatName = intent.extras!!.getString("chat_name", "UPSC")
            question = intent.extras!!.getString("question", "")
            quizId = intent.extras!!.getString("quizId", "")
            questionId = intent.extras!!.getString("quesId", "")
            // An empty quesId marks a typed question, whose text gets a trailing question mark
            // ("What is GDP" becomes "What is GDP?"); a quiz question is shown as passed.
            if (questionId!!.isEmpty()) requireBinding().tvQuesText.text = question + "?"
            else requireBinding().tvQuesText.text = question
        } else {
            // Without extras, questionId stays null, so the check further down sends no request
            // and only this sample question is displayed.
            chatGroupId = "48"
            chatName = "UPSC"
            question = "Tell about ExampleApp?"
            requireBinding().tvQuesText.text = question + "?"
        }
        analytics = FirebaseAnalytics.getInstance(this)
        progressSteps.add("Understanding your question")
        progressSteps.add("Gathering information")
        progressSteps.add("Writing your answer")
        // JavaScript runs in the answer WebView, and a plain WebViewClient keeps link navigation
        // inside it instead of handing it to a browser.
        requireBinding().wvAnswer.getSettings().setJavaScriptEnabled(true)
        requireBinding().wvAnswer.setWebViewClient(WebViewClient())
        registerForContextMenu(requireBinding().tvAnswer)

        // A long press on the answer opens the copy menu.
        requireBinding().tvAnswer.setOnLongClickListener(LongClickMenu(this))

        // Show the loader steps one after another while the answer is being prepared
        for (i in 0..2) Handler().postDelayed({
            // Runs at i × 5500 ms, that is at 0, 5.5 s and 11 s after onCreate, on the looper of
            // the thread that built the Handler.
            requireBinding().loadingText.text = progressSteps[i]
        }, (i * 5500).toLong())

        // The avatar loads only when cached user data and an image URL both exist.
        if (userCacheManager != null && userCacheManager!!.getUserData() != null) {
            val user = userCacheManager!!.getUserData()
            user?.getUserImage()?.let {
                val request = Picasso.get()
                    .load(it.replace(" ", "+").replace("http:", "https:"))
                // fit() sizes the image to the target view and centerCrop fills it; the
                // placeholder shows until the download completes.
                request.fit()
                request.centerCrop()
                    .placeholder(R.drawable.user_icon_placeholder)
                    .transform(CircleImageTransform(0))
                    .into(requireBinding().ivUserImage, null)
            }
        }
        // Chooses the request: an empty questionId asks a new question with the chat name and
        // group id, while a non-empty one fetches the solution for that quiz question; the !!
        // operators rely on the extras branch having set every value.
        if (questionId != null) {
            if (questionId!!.isEmpty()) {
                askQuestionApi(question!!, chatName!!, chatGroupId!!)
            } else {
                getSolutionAiAPI(quizId!!, questionId!!)
            }
        }

        requireBinding().ivBackButton.setOnClickListener(object : View.OnClickListener  {
            override fun onClick(view: View?) {
                onBackPressed()
            }
        })

        val token = object : TypeToken<ArrayList<CourseModel?>?>() {}.type
        val gson = Gson()
        // A missing preference yields null, whose toString() is the text "null"; Gson parses that
        // to null, which the next line replaces with an empty list.
        enrolledCourses = gson.fromJson(prefs!!.getString("enrolled_course", null).toString(), token)
        filteredCourses = ArrayList()
        if (enrolledCourses == null || enrolledCourses!!.isEmpty()) enrolledCourses = ArrayList()
        // Stream filtering runs only on API 24 (N) and later; a null entry in the list throws at
        // e!!.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            filteredCourses =
                enrolledCourses!!
                    .stream()
                    .filter({ e: CourseModel? -> e!!.getCourseType() == "COMPLETE_COURSE" })
                    .collect(Collectors.toList()) as ArrayList<CourseModel?>
        } else filteredCourses!!.addAll(enrolledCourses!!)

        // Logs one screen-view event per onCreate.
        analytics!!.logEvent("AskAI_chatScr_view", null)

        requireBinding().tvAskQues.setOnClickListener(View.OnClickListener { view: View? ->
            this.sendWhatsappMessagedg("") })
        requireBinding().tvShareAi.setOnClickListener(View.OnClickListener { view: View? ->
            CommonUtil.Companion.openWhatsAppNumber(this, "0000000000")
        })
        // Opens a mail composer through ACTION_SENDTO with a mailto: URI; if no app handles it,
        // the exception is caught and nothing is shown.
        requireBinding().exploreCourse.setOnClickListener(View.OnClickListener { v: View? ->
            var mMailTo =
                "mailto:support@mail.example"
            val emailIntent =
                Intent(Intent.ACTION_SENDTO)
            emailIntent.setType("text/plain")
            val queryParm = "$mMailTo"

            emailIntent.setData(Uri.parse(queryParm))
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>("support@mail.example"))

            try {
                startActivity(emailIntent)
            } catch (e: ActivityNotFoundException) {
            }
        })
        requireBinding().viewDoc.setOnClickListener(View.OnClickListener { view: View? -> })
        // Sends the user to SearchActivity and leaves this screen on the back stack.
        requireBinding().attemptTest.setOnClickListener(View.OnClickListener { view: View? ->
            startActivity(
                Intent(
                    this,
                    SearchActivity::class.java
                )
            )
        })
        super.onCreate(savedInstanceState)
    }

    /**
     * Requests the stored solution for one quiz question. Each add keys a value by its second
     * argument, and the response goes to the same resolver as askQuestionApi, together with the
     * local start time and the request's text.
     */
    private fun getSolutionAiAPI(quizId: String, questionId: String) {
        val jsonParams = CommonParams.Builder()
        jsonParams.add(userCacheManager!!.token, "token")
        jsonParams.add("YOUR_API_KEY", "apiKey")
        jsonParams.add(quizId, "quizId")
        jsonParams.add(questionId, "questionId")
        val requestBody = CommonParams(jsonParams)
        Objects.toString(requestBody.getMap())
        val startTime = System.currentTimeMillis()
        val responseCall = RestClient.getApiService(180).getSolutionAI(requestBody.getMap())
        responseCall.enqueue(SaveForumPostResolver(this, startTime, requestBody.toString()))
    }

    /**
     * Posts a typed question as a forum post: the text goes under Post, the chat name under Tags,
     * forumType is 1 and the group id goes under ChatForumCategoryId.
     */
    private fun askQuestionApi(question: String, chatName: String, chatGroupId: String) {
        val jsonParams = CommonParams.Builder()
        jsonParams.add(userCacheManager!!.token, "token")
        jsonParams.add("YOUR_API_KEY", "apiKey")
        jsonParams.add(question, "Post")
        jsonParams.add(chatName, "Tags")
        jsonParams.add("1", "forumType")
        jsonParams.add(chatGroupId, "ChatForumCategoryId")
        val requestBody = CommonParams(jsonParams)
        Objects.toString(requestBody.getMap())
        val startTime = System.currentTimeMillis()
        val responseCall = RestClient.getApiService(180).forumPostAi(requestBody.getMap())
        responseCall.enqueue(SaveForumPostResolver(this, startTime, requestBody.toString()))
    }

    /**
     * Builds a WhatsApp click-to-chat link and pins the intent to the WhatsApp package;
     * resolveActivity returns null when that app is absent, and a please-install toast appears
     * instead.
     */
    private fun sendWhatsappMessagedg(message: String?) {
        val url =
            ("https://api.whatsapp.com/send?phone=" + "910000000000") + "&text=" + ""
        val i = Intent(Intent.ACTION_VIEW)
        i.setData(Uri.parse(url))
        i.setPackage("com.whatsapp")
        if (i.resolveActivity(packageManager) != null) startActivity(i)
        else Toast.makeText(
            this,
            resources.getString(R.string.please_install),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    /**
     * Returns the lateinit binding; calling this before onCreate inflates the layout throws
     * UninitializedPropertyAccessException.
     */
    fun requireBinding(): AskValmerixAiBinding {
        return binding
    }
}
