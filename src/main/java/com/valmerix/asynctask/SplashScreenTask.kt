package com.valmerix.asynctask

import android.content.Intent
import android.text.TextUtils
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.SplashScreenActivity
import com.valmerix.home.HomeActivity

/**
 * The splash screen's start work: a signed-in user goes home once they have joined a course, and
 * picks one first otherwise; a guest goes home, where what needs sign-in asks for it.
 */
class SplashScreenTask(private val splash: SplashScreenActivity) {

    fun execute() {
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
