/*
 * Stores the chosen language code in the default preferences and returns a context whose
 * configuration uses it; onAttach reapplies the stored code, or the device's.
 */
package com.valmerix.util

import android.content.Context
import android.content.res.Configuration
import androidx.preference.PreferenceManager
import java.util.Locale

/** Keeps the language the user picked and applies it to each screen's context. */
object LocaleHelper {
    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    @JvmStatic
    fun onAttach(context: Context): Context {
        // With nothing stored, the device language is used, and setLocale then stores it.
        val language = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(SELECTED_LANGUAGE, Locale.getDefault().language)!!
        return setLocale(context, language)
    }

    @JvmStatic
    fun setLocale(context: Context, language: String): Context {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(SELECTED_LANGUAGE, language).apply()
        val locale = Locale(language)
        // This also changes the process-wide default locale.
        Locale.setDefault(locale)
        // The configuration is copied, so only the returned context uses the language.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
