package com.valmerix.asynctask

import android.content.Intent
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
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
        // The device's advertising id, for the sidebar's "Share advertiser id" (none without Play services).
        Thread {
            runCatching { AdvertisingIdClient.getAdvertisingIdInfo(splash).id }.getOrNull()?.let {
                PreferenceManager.getDefaultSharedPreferences(splash).edit().putString("AndroidAdvertiserId", it).apply()
            }
        }.start()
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
                        // The user's offer, where the home screen's popups read it (null removes).
                        PreferenceManager.getDefaultSharedPreferences(splash).edit()
                            .putBoolean("banner_special_offer", userData.hasBannerSpecialOffer())
                            .putString("bundleId_primary_cat", userData.bundleIdPrimaryCat)
                            .putString("per_month_cost", userData.perMonthCost).apply()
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
