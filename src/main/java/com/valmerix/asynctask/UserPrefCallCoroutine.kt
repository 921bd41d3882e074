/*
 * Records the time of this call in shared preferences, then serialises the user data and settings
 * to JSON and sends them with the cached token and API key through
 * MainRepository.saveSharedPreferences. The preference is written before the request, so it
 * changes even when the request fails.
 */
package com.valmerix.asynctask

import android.content.SharedPreferences
import androidx.compose.runtime.collection.e
import com.valmerix.datamodels.UserPrefData
import com.valmerix.datamodels.UserSettingsData
import com.valmerix.remote.repository.MainRepository
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.UserCacheManager
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date

class UserPrefCallCoroutine(val preferences: SharedPreferences?, val userData: UserPrefData, val userSettings: UserSettingsData, val cacheManager: UserCacheManager, val repositoryHolder: e) {

    suspend operator fun invoke() {
            try {

                // No locale is passed, so the default locale formats this 24-hour,
                // minute-precision stamp.
                val currentDateandTime = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date())
                // A null preferences object skips the write without error.
                preferences?.edit()
                    ?.putString("SAVESHAREDPREF_API_CALL_DATE", currentDateandTime)?.apply()

                val userDataJson = Gson().toJson(userData)
                val userSettingsJson = Gson().toJson(userSettings)

                cacheManager.token

                val commonParams = CommonParams.Builder()
                commonParams.add(cacheManager.token, "token")
                commonParams.add("YOUR_API_KEY", "apiKey")
                // Both objects go as JSON strings under the JSONValues and JSONValuesWithstring
                // keys.
                commonParams.add(userDataJson, "JSONValues")
                commonParams.add(userSettingsJson, "JSONValuesWithstring")

               (repositoryHolder.a as MainRepository).saveSharedPreferences(
                    CommonParams(commonParams).map)

            } catch (e: Exception) {
                // Any exception, including a failed cast of repositoryHolder.a or a repository
                // error, is printed and not rethrown.
                e.printStackTrace()
            }
    }
}
