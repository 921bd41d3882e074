package com.valmerix.activity

import android.os.Bundle
import android.widget.TextView
import com.valmerix.R
import com.valmerix.datamodels.TestResult
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.RatingFeedbackHelper
import com.valmerix.util.UserCacheManager

/** The result of the user's last attempt at the test named by quizId, as the backend graded it. */
class TestResultActivity : BaseActivity(), RatingFeedbackHelper.OnBackPressListener {
    var quizId: String = ""
    /** Its pages, for the score page's practice click; this screen shows one page and sets none. */
    lateinit var binding: com.valmerix.databinding.ActivityTestResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_result)
        quizId = intent.getStringExtra("quizId") ?: ""
        findViewById<TextView>(R.id.tvQuizName)?.text = intent.getStringExtra("quizName")
        val builder = CommonParams.Builder()
        builder.add(UserCacheManager(this).token, "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(quizId, "quizId")
        val params = CommonParams(builder)
        RestClient.getApiService().getTestResult(params.toMap())
            .enqueue(object : ResponseResolver<TestResult>(this, true, true, "Test_Result", params.toString()) {
                override fun success(result: TestResult) {
                    showResult(result)
                }
            })
    }

    /** Leaving asks whether the test was liked; the answer, or back on the question, closes the screen. */
    override fun onBackPressed() {
        RatingFeedbackHelper.backPressListener = this
        RatingFeedbackHelper.showFeedbackPopup(this, 2, UserCacheManager(this).token, quizId, 0, "")
    }

    override fun onBackPressHandled() = finish()

    fun showResult(result: TestResult) {
        findViewById<TextView>(R.id.tvScore)?.text = "${format(result.score)} / ${format(result.maxScore)}"
        findViewById<TextView>(R.id.tvCorrect)?.text = "${result.correct} correct"
        findViewById<TextView>(R.id.tvWrong)?.text = "${result.wrong} wrong"
        findViewById<TextView>(R.id.tvUnattempted)?.text = "${result.unattempted} not attempted"
    }

    private fun format(value: Double): String =
        if (value == Math.floor(value)) value.toLong().toString() else value.toString()
}
