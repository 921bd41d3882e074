package com.valmerix.activity

import com.valmerix.util.CommonUtil

/**
 * Saves the link against the activity's token, then processes it with the activity's context and
 * user cache.
 */
suspend fun SaveAppLinkCoroutine(activity: NotificationHandlerActivity, link: String){
    val j = activity.context
    val l = activity.token
    CommonUtil.saveAppLink(j, link, l)
    CommonUtil.processAppLink(activity.context, link, activity.userCacheManager)
}
