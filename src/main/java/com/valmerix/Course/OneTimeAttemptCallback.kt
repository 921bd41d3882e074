package com.valmerix.Course

import android.content.Intent
import android.widget.Toast
import com.valmerix.activity.TestActivity
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.ResponseResolver

/**
 * The backend's answer to "attempt again" on a test whose sub course allows one more attempt:
 * allowed starts the test again, refused shows the backend's message.
 */
class OneTimeAttemptCallback(
    private val activity: SubCourseActivity,
    private val guid: String?,
    private val courseId: String,
    private val subCourseId: String,
    private val quizId: String?,
    params: String,
) : ResponseResolver<ApiResponse>(activity, true, true, "checkForOneTimeAttempt", params) {

    override fun success(response: ApiResponse?) {
        Toast.makeText(activity, response?.message, Toast.LENGTH_SHORT).show()
        val intent = Intent(activity, TestActivity::class.java)
        intent.putExtra("quizId", quizId)
        intent.putExtra("guid", guid)
        intent.putExtra("courseId", courseId)
        intent.putExtra("subCourseId", subCourseId)
        activity.startActivity(intent)
    }
}
