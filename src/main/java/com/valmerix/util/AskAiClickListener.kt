/*
 * Handles the submit tap on the ask-AI bottom sheet: a subscriber, or a user with free attempts
 * left, gets the typed question sent to AskValmerixAi, and anyone else is sent to
 * PaymentBaseActivity. The free-attempt count lives in SharedPreferences under "freeAttemptsForAi"
 * and defaults to 15 when never written. A non-subscriber's count goes down by one for each
 * accepted question. When that count reaches zero, the sheet switches to a locked upgrade state:
 * the input is hidden, the access prompt is shown, and the counter text is rewritten.
 */
package com.valmerix.util

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.valmerix.R
import com.valmerix.activity.AskValmerixAi
import com.valmerix.activity.PaymentBaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

class AskAiClickListener(
    private val bottomSheetDialog: BottomSheetDialog, private val userCacheManager: UserCacheManager,
    private val preferences: SharedPreferences, activity: FragmentActivity, private val counterView: TextView?
) : View.OnClickListener {
    private val activity: Activity = activity
    override fun onClick(v: View?) {
        val userInput = bottomSheetDialog.findViewById<EditText?>(R.id.etUserInput)
        // A user may ask if subscribed or if the stored count is above zero; a fresh install reads
        // the default of 15 and so can ask.
        if (userCacheManager.isSubscribed() || preferences.getInt("freeAttemptsForAi", 15) > 0) {
            val question = userInput!!.text.toString()
            // trimEnd removes every trailing '?', so endIndex is the length without them. Example:
            // "What is GDP??" has 13 characters and trims to "What is GDP" with 11, which is under
            // 15, so the toast is shown instead.
            val endIndex = question.trimEnd('?').length

            if (question.substring(0, endIndex).length >= 15) {
                val intent = Intent(activity, AskValmerixAi::class.java).apply {
                    putExtra("chat_group_id", "48")
                    putExtra("chat_name", "UPSC")
                    // The question is sent without its trailing question marks, as cut at
                    // endIndex.
                    putExtra("question", question.substring(0, endIndex))
                }
                activity.startActivity(intent)
                bottomSheetDialog.dismiss()

                // This reads the count from before this question. That value drives both the
                // decrement and the counter text. Example: 3 is stored as 2 and the counter shows
                // "2 Free Questions Available".
                val attemptsLeft = preferences.getInt("freeAttemptsForAi", 15)
                if (!userCacheManager.isSubscribed() && attemptsLeft > 0) {
                    preferences.edit().putInt("freeAttemptsForAi", attemptsLeft - 1).apply()
                }
                // With 1 left, the stored value becomes 0 and this text is skipped; the block
                // below then overwrites the counter.
                if (attemptsLeft > 1) {
                    counterView!!.text = "${attemptsLeft - 1} Free Questions Available"
                }
                // This re-reads the value stored above. apply() updates the in-memory preferences
                // at once, so the new count is seen here even before it reaches disk.
                if (preferences.getInt("freeAttemptsForAi", 15) == 0 && !userCacheManager.isSubscribed()) {
                    val askAiTitle = bottomSheetDialog.findViewById<TextView>(R.id.tvTitle)
                    val askAiResponse = bottomSheetDialog.findViewById<TextView>(R.id.tvAskQues)
                    askAiTitle!!.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_robot_2, 0, R.drawable.ic_lock_3, 0
                    )

                    bottomSheetDialog.findViewById<View>(R.id.etUserInput)!!.visibility = View.GONE
                    bottomSheetDialog.findViewById<View>(R.id.tvAccess)!!.visibility = View.VISIBLE
                    // Context.getColor(int) exists only from API 23, so older devices keep the
                    // existing text colour.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        askAiResponse!!.setTextColor(activity.getColor(R.color.goldeb_text))
                    }

                    askAiResponse!!.text = "Upgrade to Infinity"
                    counterView!!.text = "15/15 Free Questions Asked"
                }
            } else {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.please_explain_your_question),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // When no access is left, the payment screen is opened with bundleId 0 and the sheet
            // is closed.
            val bundle = Bundle().apply {
                putInt("bundleId", 0)
            }
            val intent = Intent(activity, PaymentBaseActivity::class.java).apply {
                putExtras(bundle)
            }
            activity.startActivity(intent)
            bottomSheetDialog.dismiss()
        }
    }
}
