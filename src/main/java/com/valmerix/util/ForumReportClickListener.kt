/*
 * Sends a forum report when a report type is chosen in a single-choice dialog. It reads the
 * checked row, builds parameters with the forum id and the matching entry of
 * AppConstants.reportTypes, and enqueues reportForumPost with a ForumReportCallback.
 */
package com.valmerix.util

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.valmerix.constant.AppConstants
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient

class ForumReportClickListener(
    val userCacheManager: UserCacheManager,
    val forumId: String,
    val activity: Activity
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val cacheManager = userCacheManager
        val activity = activity
        // The dialog must be an androidx AlertDialog, otherwise this cast throws.
        val selectedPosition = (dialog as AlertDialog).listView.checkedItemPosition

        // checkedItemPosition is -1 when no row is checked, and in that case no request is made.
        if (selectedPosition >= 0) {
            val builder = CommonParams.Builder()
            androidx.compose.foundation.text.w.j(cacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
            // The builder takes the value first and the parameter name second.
            builder.add(forumId, "ForumId")
            builder.add(AppConstants.reportTypes[selectedPosition], "ForumReportType")
            val params = CommonParams(builder)

            RestClient.getApi()
                .reportForumPost(params.toMap())
                .enqueue(ForumReportCallback(activity, params.toString()))
        }
    }
}
