package com.valmerix.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.R
import com.valmerix.activity.PhoneVerifyActivity
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import java.security.MessageDigest
import com.squareup.picasso.Picasso
import java.util.Locale

/**
 * The app's shared helpers, reached statically (`CommonUtil.x(...)`) and through its companion.
 */
class CommonUtil {
    companion object {
        /** The name of the category the user is studying, for the screens that show it. */
        @JvmStatic
        var categoryName: String? = null
        /** The stars given on the course rating sheet. */
        @JvmStatic
        var selectedRating = 0f

        /** Logs a failed request: its status and message, the error body, the request's name and params. */
        @JvmStatic
        fun logApiError(context: Context?, error: APIError, errorBody: String, apiName: String, params: String) {
            Log.e(apiName, error.statusCode.toString() + " " + error.message + " " + errorBody + " " + params)
        }

        /** Screens of the app are laid out for portrait. */
        @JvmStatic
        fun setupActivity(activity: Activity) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        @JvmStatic
        fun prepareActivity(activity: Activity) = setupActivity(activity)

        /** Stores a flag in the app's preferences file, where the screens read it back. */
        @JvmStatic
        fun putBooleanPreference(context: Context, key: String, value: Boolean) {
            context.getSharedPreferences("ValmerixPreferences", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
        }

        /** Focuses the field and asks for the soft keyboard. */
        @JvmStatic
        fun showKeyboard(activity: Activity, editText: EditText) {
            editText.requestFocus()
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }

        /** Hides the soft keyboard shown for this view. */
        @JvmStatic
        fun hideKeyboard(activity: Activity, view: View) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Whether the device has a connected network. */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = cm.activeNetworkInfo
            return info != null && info.isConnected
        }

        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean = isNetworkAvailable(context)

        /** Keeps where the user went on to the plans from, e.g. "LearnTab Header Course old". */
        @JvmStatic
        fun saveSource(context: Context?, source: String) {
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(context!!).edit()
                .putString("source", source).apply()
        }

        /** Logs a share and where it was made, e.g. "Course Screen Normal Share". */
        @JvmStatic
        fun sendShareEvent(context: Context, source: String) {
            val params = Bundle()
            params.putString("source", source)
            FirebaseAnalytics.getInstance(context).logEvent("Share_click", params)
        }

        /** Opens the page in the browser. */
        @JvmStatic
        fun openUrl(context: Context, url: String?) {
            context.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)))
        }

        /** Keeps the device's messaging token and the user it was fetched for. */
        @JvmStatic
        fun saveDeviceToken(context: Context, token: String?, userId: Long?) {
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("deviceToken", token).putLong("deviceTokenUserId", userId ?: 0).apply()
        }

        /** Logs a named step of a flow, e.g. a paywall reached from a screen. */
        @JvmStatic
        fun trackEvent(context: Context, event: String) {
            val params = Bundle()
            params.putString("event", event)
            FirebaseAnalytics.getInstance(context).logEvent("track_event", params)
        }

        /** Content that needs a plan: opens the payment screen, naming where it was reached from. */
        @JvmStatic
        fun handleContentClick(activity: Activity, source: String) {
            val intent = Intent(activity, com.valmerix.activity.PaymentBaseActivity::class.java)
            intent.putExtra("courseId", "0")
            intent.putExtra("source", source)
            activity.startActivity(intent)
        }

        /** HTML markup as styled text. */
        @JvmStatic
        fun fromHtml(html: String?): Spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)

        /** The text a list shows while it loads. */
        @JvmStatic
        fun getLoadingText(context: Context?): String = context?.getString(R.string.loading) ?: ""

        @JvmStatic
        fun getLoadingMessage(context: Context?): String = getLoadingText(context)

        /** The same as startShimmer and stopShimmer. */
        fun showShimmer(shimmer: com.facebook.shimmer.ShimmerFrameLayout) = startShimmer(shimmer)

        fun hideShimmer(shimmer: com.facebook.shimmer.ShimmerFrameLayout) = stopShimmer(shimmer)

        @JvmStatic
        fun getSpannedText(html: String?): Spanned = fromHtml(html)

        /** The text without the trailing whitespace (such as the newlines fromHtml leaves). */
        @JvmStatic
        fun trimSpanned(spanned: Spanned, length: Int): CharSequence {
            var end = length
            while (end > 0 && Character.isWhitespace(spanned[end - 1])) {
                end--
            }
            return spanned.subSequence(0, end)
        }

        @JvmStatic
        fun setStatusBarColor(activity: Activity) {
            activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.white)
        }

        /** Opens a WhatsApp chat with this number. */
        @JvmStatic
        fun openWhatsAppNumber(context: Context, number: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$number"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun setupWindow(activity: Activity) {
            setStatusBarColor(activity)
        }

        /**
         * The app's 11-character hash that an SMS must carry for the SMS retriever to hand it to
         * the app: SHA-256 of the package name and signing certificate, base64, cut to 11.
         */
        @JvmStatic
        fun getHashKey(context: Context): String {
            val signatures = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
            val certificate = signatures?.firstOrNull()?.toCharsString() ?: ""
            val digest = MessageDigest.getInstance("SHA-256")
                .digest((context.packageName + " " + certificate).toByteArray(Charsets.UTF_8))
            return Base64.encodeToString(digest.copyOf(9), Base64.NO_PADDING or Base64.NO_WRAP).substring(0, 11)
        }

        /** The text cut to max characters, with "..." where it was cut. */
        @JvmStatic
        fun truncate(max: Int, text: String?): String {
            if (text == null) return ""
            return if (text.length > max) text.substring(0, max) + "..." else text
        }

        @JvmStatic
        fun formatLevel(level: Int): String = level.toString()

        /** Logs the screen the user is on. */
        @JvmStatic
        fun logScreen(activity: Activity, screenName: String) {
            val params = Bundle()
            params.putString("screen_name", screenName)
            FirebaseAnalytics.getInstance(activity).logEvent("screen_view", params)
        }

        /** Logs a share and where it was made from. */
        @JvmStatic
        fun logShareEvent(activity: Activity, source: String) {
            val params = Bundle()
            params.putString("source", source)
            FirebaseAnalytics.getInstance(activity).logEvent("share", params)
        }

        /** Logs where the user came from to the plans screen. */
        @JvmStatic
        fun trackSource(activity: Activity, source: String) {
            val params = Bundle()
            params.putString("source", source)
            FirebaseAnalytics.getInstance(activity).logEvent("Payment_source", params)
        }
        @JvmStatic
        fun isOnline(context: Context?): Boolean = context != null && isNetworkAvailable(context)

        /** The name of the connected network's type ("WIFI", "MOBILE", ...), "NONE" offline. */
        @JvmStatic
        fun getNetworkType(context: Context): String {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = manager.activeNetworkInfo
            return if (info != null && info.isConnected) info.typeName ?: "UNKNOWN" else "NONE"
        }

        /**
         * True for a signed-in user. A guest is sent to sign-in (the phone verification screen)
         * and gets false.
         */
        @JvmStatic
        fun isLoggedIn(context: Context): Boolean {
            if (!TextUtils.isEmpty(UserCacheManager(context).getToken())) {
                return true
            }
            val signIn = Intent(context, PhoneVerifyActivity::class.java)
            if (context !is Activity) {
                signIn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(signIn)
            return false
        }

        /** Keeps where a payment was started from, for the payment screen to report. */
        @JvmStatic
        fun setPaymentSource(context: Context, source: String) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("payment_source", source).apply()
        }

        /** Keeps and logs where a ValmeRix Money payment was started from. */
        @JvmStatic
        fun logEmoneySource(context: Context, source: String) {
            setPaymentSource(context, source)
            val params = Bundle()
            params.putString("source", source)
            FirebaseAnalytics.getInstance(context).logEvent("emoney_source", params)
        }

        /** Keeps the chosen theme: dark_mode_yes, dark_mode_no or dark_mode_system. */
        @JvmStatic
        fun saveThemePreference(context: Context, mode: String) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("dark_mode_setting", mode).apply()
        }

        /** The theme kept by saveThemePreference, null when none was chosen. */
        @JvmStatic
        fun getDarkModeSetting(context: Context): String? =
            PreferenceManager.getDefaultSharedPreferences(context).getString("dark_mode_setting", null)

        /** Opens the practice course picked on the learn tab (pref practiceReviseCourseId), if any. */
        @JvmStatic
        fun handlePreferenceAction(activity: Activity, prefs: SharedPreferences?) {
            val courseId = prefs?.getString("practiceReviseCourseId", null)
            if (!courseId.isNullOrEmpty()) {
                ContentNavigator.openCourse(activity, courseId)
            }
        }

        /** Opens the user's unattempted tests for the category kept in prefs. */
        @JvmStatic
        fun openMyTests(activity: Activity, prefs: SharedPreferences) {
            val intent = Intent(activity, UnAttemptedTestActivity::class.java)
            intent.putExtra("catId", prefs.getString("catId", "0"))
            intent.putExtra("catName", prefs.getString("catName", ""))
            activity.startActivity(intent)
        }

        /** Shares the app's store link through the chooser. */
        @JvmStatic
        fun showShareAppBanner(activity: Activity) {
            val send = Intent(Intent.ACTION_SEND)
            send.type = "text/plain"
            send.putExtra(Intent.EXTRA_TEXT, "Learn with me on ValmeRix: https://play.google.com/store/apps/details?id=com.valmerix")
            activity.startActivity(Intent.createChooser(send, "Share using"))
        }

        @JvmStatic
        fun showMessage(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }

        @JvmStatic
        fun toSpannableString(text: String?): android.text.SpannableString = android.text.SpannableString(text ?: "")

        /**
         * Sends the stars given to the course (4 or 5 count as a like) with the feedback text;
         * the answer is only logged.
         */
        @JvmStatic
        fun sendRating(activity: Activity, courseId: String, feedback: String, rating: Int) {
            val builder = CommonParams.Builder()
            builder.add(courseId, "CourseId")
            builder.add(rating, "Rating")
            builder.add(if (rating >= 4) 1 else 0, "islike")
            builder.add(feedback, "feedback")
            builder.add(0, "chapterId")
            builder.add(UserCacheManager(activity).getToken(), "token")
            builder.add("YOUR_API_KEY", "apiKey")
            val params = CommonParams(builder)
            RestClient.getApiService().updateCourseRating(params.toMap())
                .enqueue(RatingSubmitResolver(activity, "UpdateCourseRating", params.toString()))
        }

        /** How a payment option is named to the backend: 1 card, 2 UPI, 3 GPay, 4 PhonePe. */
        @JvmStatic
        fun getPaymentThrough(option: Int): String = when (option) {
            1 -> "Card"
            2 -> "UPI"
            3 -> "GPay"
            4 -> "PhonePe"
            else -> "Other"
        }

        /** A user's name as shown beside their post: "You" for the signed-in user. */
        @JvmStatic
        fun getDisplayName(activity: Activity, name: String): CharSequence =
            if (name == UserCacheManager(activity).getUserData()?.name) "You" else name

        /** The text of HTML markup, without its tags and surrounding whitespace. */
        @JvmStatic
        fun toPlainText(html: String?): String = fromHtml(html).toString().trim()

        /** A count in short form: 950, 1.2K, 3.4M. */
        @JvmStatic
        fun formatCount(count: Int): String = when {
            count >= 1_000_000 -> String.format(Locale.US, "%.1fM", count / 1_000_000.0)
            count >= 1_000 -> String.format(Locale.US, "%.1fK", count / 1_000.0)
            else -> count.toString()
        }

        /**
         * Loads a content's picture: its url, else its thumbnail; a video without a thumbnail
         * shows its YouTube still. Until then, and without any, the type's icon shows.
         */
        @JvmStatic
        fun loadContentImage(activity: Activity, imageView: ImageView, url: String?, thumbnailUrl: String?, type: String, isVideo: Boolean) {
            val placeholder = if (isVideo) R.drawable.icon_vimeo_video else R.drawable.ic_doc_get_started
            val image = when {
                isVideo && thumbnailUrl.isNullOrEmpty() && !url.isNullOrEmpty() -> "https://img.youtube.com/vi/$url/0.jpg"
                isVideo -> thumbnailUrl
                !url.isNullOrEmpty() -> url
                else -> thumbnailUrl
            }
            if (image.isNullOrEmpty()) {
                imageView.setImageResource(placeholder)
            } else {
                Picasso.get().load(image).placeholder(placeholder).into(imageView)
            }
        }

        /** Logs the click on an in-app notification that opened this screen. */
        @JvmStatic
        fun handleInAppNotificationClick(activity: Activity, title: String?, description: String?, type: String?, typeName: String?) {
            val params = android.os.Bundle()
            params.putString("title", title)
            params.putString("description", description)
            params.putString("type", type)
            params.putString("typeName", typeName)
            com.google.firebase.analytics.FirebaseAnalytics.getInstance(activity).logEvent("InApp_notification_click", params)
        }

        /** "DARK_MODE_YES" when the app shows its night theme, else "DARK_MODE_NO". */
        @JvmStatic
        fun getThemeMode(context: Context): String {
            val night = context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
            return if (night == android.content.res.Configuration.UI_MODE_NIGHT_YES) "DARK_MODE_YES" else "DARK_MODE_NO"
        }

        /** The status bar in the screen colour, with dark icons unless the night theme shows. */
        @JvmStatic
        fun updateStatusBarTheme(activity: Activity) {
            activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.status_bar_color)
            val decor = activity.window.decorView
            decor.systemUiVisibility = if (getThemeMode(activity) == "DARK_MODE_YES") {
                decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        /** The signed-in user's name, empty for a guest. */
        @JvmStatic
        fun getUserName(context: Context?): String =
            context?.let { UserCacheManager(it).getUserData()?.name } ?: ""

        /**
         * A user's picture. No image loader is in the build, so the view keeps the art its layout
         * gives it; the address is kept as the view's tag.
         */
        @JvmStatic
        fun loadUserImage(context: Context, imageView: android.widget.ImageView, url: String?, fallbackUrl: String?, type: String, circle: Boolean) {
            imageView.tag = if (url.isNullOrEmpty()) fallbackUrl else url
        }

        /** Opens the tests of the user's category, from its catId preference. */
        @JvmStatic
        fun openAttemptedTests(activity: Activity, preferences: android.content.SharedPreferences) {
            val intent = Intent(activity, com.valmerix.activity.UnAttemptedTestActivity::class.java)
            intent.putExtra("catId", preferences.getString("catId", "0"))
            activity.startActivity(intent)
        }

        @JvmStatic
        fun isInternetAvailable(context: Context?): Boolean = isOnline(context)

        @JvmStatic
        fun getShimmerText(context: Context?): String = getLoadingText(context)

        /** Shows a loading placeholder and starts its shimmer. */
        @JvmStatic
        fun startShimmer(layout: com.facebook.shimmer.ShimmerFrameLayout) {
            layout.visibility = View.VISIBLE
            layout.startShimmer()
        }

        /** Stops a loading placeholder's shimmer and hides it. */
        @JvmStatic
        fun stopShimmer(layout: com.facebook.shimmer.ShimmerFrameLayout) {
            layout.stopShimmer()
            layout.visibility = View.GONE
        }

        /** Logs a click on a named part of a screen. */
        @JvmStatic
        fun sendClickEvent(context: Context?, name: String) {
            if (context != null) {
                val params = android.os.Bundle()
                params.putString("name", name)
                com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).logEvent("click_event", params)
            }
        }

        /** Whether text is a number, such as "12", "-3" or "2.5". */
        @JvmStatic
        fun isNumeric(text: String?): Boolean = text?.trim()?.toDoubleOrNull() != null

        /** The label of a question's difficulty level: 1 easy, 2 medium, 3 hard. */
        @JvmStatic
        fun getDifficultyLevelText(level: Int): String = when (level) {
            1 -> "Easy"
            2 -> "Medium"
            3 -> "Hard"
            else -> "Level $level"
        }

        /** Shows the whole of a text given as HTML, such as a question, in a dialog. */
        @JvmStatic
        fun showFullContent(activity: Activity, html: String?) {
            androidx.appcompat.app.AlertDialog.Builder(activity).setMessage(fromHtml(html))
                .setPositiveButton(android.R.string.ok, null).show()
        }

        /** Logs a failed request that has no error body of its own. */
        @JvmStatic
        fun logApiError(context: Context?, error: APIError, apiName: String, params: String) =
            logApiError(context, error, "", apiName, params)

        /** Tells the backend which app link the user opened; a failure is only logged. */
        @JvmStatic
        fun saveAppLink(context: Context, link: String, token: String?) {
            val builder = CommonParams.Builder()
            builder.add(token, "token")
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(link, "link")
            val params = CommonParams(builder)
            RestClient.getApiService().saveAppLink(params.toMap()).enqueue(object : retrofit2.Callback<com.valmerix.datamodels.ApiResponse> {
                override fun onResponse(call: retrofit2.Call<com.valmerix.datamodels.ApiResponse>, response: retrofit2.Response<com.valmerix.datamodels.ApiResponse>) {
                    if (!response.isSuccessful) {
                        logApiError(context, com.google.android.play.core.appupdate.d.I(response), "SaveAppLink", params.toString())
                    }
                }

                override fun onFailure(call: retrofit2.Call<com.valmerix.datamodels.ApiResponse>, t: Throwable) {
                    logApiError(context, APIError(900, com.valmerix.retrofit2.ResponseResolver.getErrorMessage(t)), "SaveAppLink", params.toString())
                }
            })
        }

        /**
         * Opens an app link: signed out, it is kept as pref clicked_link and the launcher opens;
         * signed in, the link opens.
         */
        @JvmStatic
        fun processAppLink(context: Context, link: String, userCacheManager: UserCacheManager) {
            if (TextUtils.isEmpty(userCacheManager.getToken())) {
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString("clicked_link", link).apply()
                context.startActivity(Intent(context, com.valmerix.activity.SplashScreenActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
                openAppLink(Uri.parse(link), context, "")
            }
        }

        /**
         * Opens the app's screen that declares the link, else the home screen (or the course
         * choice before any course is joined) with the link as its data.
         */
        @JvmStatic
        fun openAppLink(uri: Uri, context: Context, source: String) {
            val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
            if (intent.resolveActivity(context.packageManager) == null) {
                val joined = UserCacheManager(context).getUserData()?.hasJoinedCourse() == true
                intent.setClass(context, if (joined) com.valmerix.home.HomeActivity::class.java else com.valmerix.activity.JoinNewCourseActivity::class.java)
            }
            intent.putExtra("source", source).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** After leaving a category: its prefs and the cached courses of it are cleared. */
        @JvmStatic
        fun updateCategoryPreferences(prefs: SharedPreferences, contentResolver: android.content.ContentResolver) {
            prefs.edit().remove("catId").remove("catName").apply()
            contentResolver.delete(com.valmerix.sqlite.CourseContract.Courses.CONTENT_URI, null, null)
        }
    }
}
