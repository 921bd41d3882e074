/*
 * Edit-profile screen that shows the cached user's name and location, saves edits with
 * updateProfile, fills the location through locateMe, asks the server whether a password exists
 * and lets the user pick English or Hindi. Every request starts from params(), which carries the
 * apiKey and token fields, and its answer goes to a resolver or observer class. Leaving with a
 * changed, unsaved name first sends the update and keeps the screen open until the update is
 * answered.
 */
package com.valmerix.ui.activities

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.firebase.analytics.FirebaseAnalytics
import com.truecaller.android.sdk.oAuth.TcSdk
import com.valmerix.Course.ClickHandler
import com.valmerix.Course.ViewActionClickListener
import com.valmerix.LayoutIds
import com.valmerix.R
import com.valmerix.activity.BaseActivity
import com.valmerix.databinding.EditProfileBinding
import com.valmerix.databinding.SimpleContainerBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.sdkSingletonClasses.TruecallerSdkProvider
import com.valmerix.util.UserCacheManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref

/**
 * Edit profile: the name and location (locate-me fills the location), then more options: the
 * password (set or change), the phone's verification and the app's language.
 */
class EditProfileActivityKot : BaseActivity() {
    companion object {
        /** The phone screen's request code. */
        const val REQUEST_CODE = 8751
    }

    /**
     * Null until onCreate builds it; requireBinding throws before then.
     */
    var binding: EditProfileBinding? = null
    var activeDialog: Dialog? = null
    /**
     * When true, back leaves without sending the name again.
     */
    var isProfileUpdated = false
    var userCacheManager: UserCacheManager? = null
    var preferences: SharedPreferences? = null
    var analytics: FirebaseAnalytics? = null
    var tvEditedValue: TextView? = null
    /** Set when leaving with an unsaved name: the screen closes once the update is answered. */
    var pendingAction = false
    var showEmailVerifyDialog = false
    /** True while the extra options are hidden. */
    var isShowMore = true
    /**
     * Each read asks TruecallerSdkProvider, which ignores the context and returns the shared TcSdk
     * instance.
     */
    val truecallerClient: TcSdk
        get() = TruecallerSdkProvider.getInstance(this)

    fun requireBinding(): EditProfileBinding = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bindings are assembled by hand from findViewById, and a missing id throws at its !!
        // before setContentView.
        val root = layoutInflater.inflate(LayoutIds.edit_profile, null, false) as ViewGroup
        binding = EditProfileBinding(
            root,
            root.findViewById<Button>(R.id.btnUpdate)!!,
            root.findViewById<EditText>(R.id.etLocation)!!,
            SimpleContainerBinding(2, root.findViewById<EditText>(R.id.etName)!!, root.findViewById<LinearLayout>(R.id.layoutInclude)!!),
            root.findViewById<LinearLayout>(R.id.llOthers)!!,
            root.findViewById<CircularProgressIndicator>(R.id.progressView)!!,
            root.findViewById<TextView>(R.id.tvLocateMe)!!,
            root.findViewById<TextView>(R.id.tvViewMore)!!
        )
        setContentView(root)
        tvEditedValue = root.findViewById(R.id.tvEditedValue)
        userCacheManager = UserCacheManager(this)
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        analytics = FirebaseAnalytics.getInstance(this)
        // Runs after the cache manager exists, since it reads the cached user.
        refreshProfile()

        requireBinding().btnUpdate.setOnClickListener { updateProfile(true) }
        requireBinding().tvLocateMe.setOnClickListener { locateMe() }
        requireBinding().tvViewMore.setOnClickListener(ClickHandler(this, 12))
        root.findViewById<View>(R.id.tvPassword)!!.setOnClickListener { checkPassword() }
        root.findViewById<View>(R.id.tvVerify)!!.setOnClickListener(ViewActionClickListener(this, 13))
        root.findViewById<View>(R.id.tvLanguage)!!.setOnClickListener { showLanguageSheet() }
    }

    /** Shows the cached user's name and location. */
    fun refreshProfile() {
        // With no cache manager or no cached user, the fields stay as inflated.
        val user = userCacheManager?.getUserData() ?: return
        tvEditedValue?.text = user.getName()
        (requireBinding().layoutInclude.childView as EditText).setText(user.getName())
        // The name is always overwritten, but an empty stored location leaves etLocation
        // untouched.
        if (!user.getLocation().isNullOrEmpty()) {
            requireBinding().etLocation.setText(user.getLocation())
        }
    }

    private fun params(): CommonParams.Builder {
        val builder = CommonParams.Builder()
        // The builder keeps insertion order, so apiKey and token come before the fields added
        // later; a null token is dropped rather than sent as text.
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager?.getToken(), "token")
        return builder
    }

    fun updateProfile(animate: Boolean) {
        // Trimmed, so "  abc " is sent as "abc"; an empty name or location is still sent, since
        // add skips only nulls.
        val name = (requireBinding().layoutInclude.childView as EditText).text.toString().trim()
        val builder = params()
        builder.add(name, "name")
        builder.add(requireBinding().etLocation.text.toString().trim(), "location")
        val commonParams = CommonParams(builder)
        // The params text travels with the resolver for its failure log; animate is false when the
        // update comes from the back button.
        RestClient.getApiService().updateProfile(commonParams.getMap())
            .enqueue(ProfileUpdateResolver(this, animate, name, commonParams.toString()))
    }

    fun locateMe() {
        requireBinding().progressView.show()
        val commonParams = CommonParams(params())
        // The network call runs on an io thread, and its result reaches LocateMeObserver on the
        // main thread.
        RestClient.getRxApiService().locateMe(commonParams.getMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LocateMeObserver(this))
    }

    fun checkPassword() {
        val commonParams = CommonParams(params())
        RestClient.getApiService().isPasswordSet(commonParams.getMap())
            .enqueue(PasswordCheckResolver(this, commonParams.toString()))
    }

    fun showLanguageSheet() {
        val sheet = BottomSheetDialog(this)
        val view = layoutInflater.inflate(LayoutIds.dialog_language, null, false)
        // One mutable cell is shared by the radio listener, which updates it, and
        // LanguageChangeListener, which reads it when the choice is applied.
        val checked = Ref.IntRef()
        // Only a saved "hi" selects Hindi; a missing key reads as "en", and any other value also
        // means English.
        checked.element = if (preferences!!.getString("Locale.Helper.Selected.Language", "en") == "hi") 1 else 0
        val group = view.findViewById<RadioGroup>(R.id.rgLanguage)!!
        group.check(if (checked.element == 1) R.id.rbHindi else R.id.rbEnglish)
        group.setOnCheckedChangeListener { _, id -> checked.element = if (id == R.id.rbHindi) 1 else 0 }
        view.findViewById<View>(R.id.tvApplyLanguage)!!.setOnClickListener(LanguageChangeListener(checked, this, sheet, preferences!!))
        sheet.setContentView(view)
        activeDialog = sheet
        sheet.show()
    }

    fun runPendingAction() {
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val name = (requireBinding().layoutInclude.childView as EditText).text.toString().trim()
        // Saves only a non-empty name that differs from the cached one. For example, with "abc"
        // cached and "abcd" typed, an update is sent and the screen stays; an empty or unchanged
        // name, or one already saved, goes back at once.
        if (!isProfileUpdated && name.isNotEmpty() && name != userCacheManager?.getUserData()?.getName()) {
            pendingAction = true
            updateProfile(false)
        } else {
            super.onBackPressed()
        }
    }
}
