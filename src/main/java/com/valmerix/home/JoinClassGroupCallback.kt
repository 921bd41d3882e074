/*
 * On a successful join response, logs the join and opens the class group screen with the class id,
 * the invite link that HomeActivity kept, and a flag marking that it was opened from home. The
 * request name and params go to ResponseResolver.
 */
package com.valmerix.home

import android.content.Intent
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.ClassInfoFromLinkModel
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity
import com.valmerix.retrofit2.ResponseResolver

/** The backend's answer to joining a class from its invite link: the class group opens. */
class JoinClassGroupCallback(
    private val activity: HomeActivity,
    private val classInfo: ClassInfoFromLinkModel,
    params: String
) : ResponseResolver<ApiResponse>(activity, true, true, "JoinClassGroup", params) {
    override fun success(response: ApiResponse?) {
        activity.homeViewModel.firebaseAnalytics.logEvent("Class_invite_joined", null)
        val intent = Intent(activity, LeaderBoardGroupActivity::class.java)
        intent.putExtra("classId", classInfo.classId)
        // inviteToken is the full launch link, or null if showClassInvite never ran.
        intent.putExtra("classInviteLink", activity.inviteToken)
        intent.putExtra("is_from_home_to_leaderboard", true)
        activity.startActivity(intent)
    }
}
