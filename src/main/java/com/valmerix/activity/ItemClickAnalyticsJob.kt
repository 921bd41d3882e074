/*
 * Runs as a coroutine block: it logs VidScr_next_click with the clicked index as text, then passes
 * the click to CommonUtil.handleContentClick labelled Paid Content; a null analytics instance
 * throws.
 */
package com.valmerix.activity

import android.os.Bundle
import com.valmerix.util.CommonUtil
import kotlinx.coroutines.CoroutineScope

class ItemClickAnalyticsJob(private var clickedIndex: Int, private val activity: ContentDisplayActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val eventParams = Bundle()
        eventParams.putString("Clicked_Index", clickedIndex.toString())
        activity.mContVModel.firebaseAnalytics!!.logEvent("VidScr_next_click", eventParams)
        CommonUtil.Companion.handleContentClick(activity, "Paid Content")
    }
}
