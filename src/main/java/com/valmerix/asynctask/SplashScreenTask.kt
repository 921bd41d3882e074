package com.valmerix.asynctask

import android.content.Intent
import android.text.TextUtils
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.SplashScreenActivity
import com.valmerix.datamodels.UserData
import com.valmerix.home.HomeActivity
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient

/**
 * The splash screen's start work. A signed-in user's profile is fetched afresh first (the cached
 * one serves when that fails); then a signed-in user goes home once they have joined a course, and
 * picks one first otherwise, and a guest goes home, where what needs sign-in asks for it.
 */
class SplashScreenTask(private val splash: SplashScreenActivity) {

    fun execute() {
        if (TextUtils.isEmpty(splash.token)) {
            openNextScreen()
            return
        }
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(splash.userCacheManager!!.getUserId(), "userid")
        builder.add(splash.token, "token")
        val params = CommonParams(builder)
        RestClient.getApiService().getUserInfo(params.map)
            .enqueue(object : ResponseResolver<UserData>(splash, "GetUserInfo", params.toString()) {
                override fun success(userData: UserData?) {
                    if (userData != null) {
                        splash.userCacheManager!!.saveUserData(userData)
                    }
                    openNextScreen()
                }

                override fun failure(error: APIError) {
                    openNextScreen()
                }
            })
    }

    private fun openNextScreen() {
        if (splash.handedOn) {
            return
        }
        val joined = splash.userCacheManager!!.getUserData()?.hasJoinedCourse() == true
        val next = if (TextUtils.isEmpty(splash.token) || joined) {
            HomeActivity::class.java
        } else {
            JoinNewCourseActivity::class.java
        }
        val intent = Intent(splash, next)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        splash.startActivity(intent)
        splash.finish()
    }
}
