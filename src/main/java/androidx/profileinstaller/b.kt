/*
 * Runnable that holds one of two tasks, chosen by the constructor used. The (c, Int, Serializable)
 * constructor sets a to 0 and forwards the int and the value to c.b.b. The (Int, Activity,
 * binding) constructor sets a to 1 and handles a star rating picked in a feedback dialog. The
 * fields are fixed at construction, so each instance always performs the same task.
 */
package androidx.profileinstaller

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.valmerix.databinding.DialogFeedbackNewBinding
import com.valmerix.util.CommonUtil
import com.valmerix.util.RatingDialogUtil
import com.valmerix.util.UserCacheManager
import java.io.Serializable

class b : Runnable {
    @JvmField val a: Int
    @JvmField val b: Int
    @JvmField val c: Any?
    @JvmField val d_3: Any?

    constructor(b: Int, activity: Activity, dialogFeedbackNewBinding: DialogFeedbackNewBinding) {
        this.a = 1
        this.b = b
        this.c = activity
        this.d_3 = dialogFeedbackNewBinding
    }

    constructor(source: c, b: Int, value: Serializable) {
        this.a = 0
        this.c = source
        this.b = b
        this.d_3 = value
    }

    override fun run() {
        // [a] selects which of the merged tasks this runnable performs.
        when (a) {
            0 -> (c as c).b.b(b, d_3)
            else -> {
                val activity = c as Activity
                val binding = d_3 as DialogFeedbackNewBinding

                val rating = b

                // A rating of 5 is stored as learn_page_rating and sent with the user's courseId,
                // and then the dialog is closed; dialog!! throws if RatingDialogUtil.dialog is
                // null.
                if (rating == 5) {
                    if (RatingDialogUtil.rateCount == 5L) {
                        androidx.compose.animation.f.k(RatingDialogUtil.prefs, "isRate5Count", true)
                    }
                    RatingDialogUtil.prefs.edit().putFloat("learn_page_rating", rating.toFloat()).apply()

                    val courseId = UserCacheManager(activity).courseId
                    CommonUtil.sendRating(activity, courseId, "", rating)
                    RatingDialogUtil.dialog!!.dismiss()
                } else {
                    binding.ratingLayout.setVisibility(View.GONE)
                    binding.commentLayout.setVisibility(View.VISIBLE)

                    if (rating < 5) {
                        val commentInput = binding.commentInput
                        commentInput.requestFocus()
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
        }
    }
}
