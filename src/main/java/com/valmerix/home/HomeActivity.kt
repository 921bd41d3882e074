/*
 * Builds the home screen from its view binding, then wires the sidebar, header and footer views to
 * listeners that hold this activity and an action number choosing what they do. When launched with
 * a link it offers that class invite; otherwise it shows at most one startup popup, picked in a
 * fixed order. The public fields are state that those listeners and callbacks read and write: the
 * exit sheet, open dialogs, the invite link, the picked goal minutes and the update manager.
 * onCreate must set homeViewModel before wiring anything, since listeners and popups read it.
 * onDestroy undoes the update listener that checkForUpdate registers.
 */
package com.valmerix.home

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.valmerix.Course.DialogClickListener
import com.valmerix.R
import com.valmerix.commondialog.CommonDialogHolder
import com.valmerix.activity.ClickActionListener
import com.valmerix.activity.SubmitClickListener
import com.valmerix.databinding.ActivityHomeScreenBinding
import com.valmerix.databinding.AdInviteDialogBinding
import com.valmerix.databinding.DialogBinding
import com.valmerix.datamodels.ClassInfoFromLinkModel
import com.valmerix.databinding.DialogMessageBinding
import com.valmerix.databinding.NotificationPermissionBinding
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.databinding.SevenDayChallengeBinding
import com.valmerix.util.AdHelper
import com.valmerix.util.CommonUtil

/**
 * The home screen: a drawer with the sidebar's entries and its footer, a header, and the content
 * with its promo banner. Popups come up in turn on opening (notification permission, special
 * offer, half-screen, the full-screen banner or the upgrade popup); back offers the exit sheet.
 */
class HomeActivity : Hilt_HomeActivity() {
    /**
     * Set right after super.onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeViewModel: HomeViewModel
    /**
     * Set in onCreate; onBackPressed and showReminderDialog dereference it with !!.
     */
    var binding: ActivityHomeScreenBinding? = null
    var pendingToken: String? = null
    /**
     * The exit sheet that onBackPressed last showed, kept so its listeners can reach it; each back
     * press replaces it.
     */
    var bottomSheet: BottomSheetDialog? = null
    /**
     * Closed by NotificationClickListener and RatingDismissListener through a null-safe call, so
     * null just means there is nothing to close.
     */
    var alertDialog: AlertDialog? = null
    var dialog: Dialog? = null
    var activeActivity: Activity? = null
    /**
     * The seven-day goal in minutes: 5 when the goal sheet opens, then 5, 10 or 15 as pickGoal
     * sets it.
     */
    var retryCount = 0
    var isPendingAction = false
    var isDialogShown = false
    var cachedValue: String? = null
    /**
     * The full launch link string from showClassInvite; JoinClassGroupCallback sends it on as
     * classInviteLink.
     */
    var inviteToken: String? = null
    var appUpdateManager: AppUpdateManager? = null
    /**
     * Kept so onDestroy can unregister the same instance that checkForUpdate registered.
     */
    private var installStateListener: InstallStateListener? = null

    /**
     * A companion field lives as long as the process, so it outlasts a recreated HomeActivity; the
     * banner branch of showStartupPopup needs it non-null.
     */
    companion object {
        /** The full-screen popup shown in this run, null while none has been. */
        @JvmField
        var activeDialog: AdHelper? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is set before super.onCreate, so AppCompat already sees it when it sets this
        // activity up.
        CommonUtil.getDarkModeSetting(this)?.let { applyDarkMode(it) }
        super.onCreate(savedInstanceState)
        homeViewModel = HomeViewModel(applicationContext)
        activeActivity = this
        val binding = ActivityHomeScreenBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // Only on a fresh start: after recreation the fragment manager restores LearnFragmentNew
        // itself, and replacing it again would discard that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.learnTab, LearnFragmentNew()).commit()
        }
        cachedValue = getString(R.string.home_status)

        // The number picks the listener's branch, so one class serves several views; tvHelp and
        // tvNeedHelp both get action 0 and behave alike.
        on(R.id.ivMenu, HomeSidebarClickListener(this, 0))
        on(R.id.tvSupport, HomeSidebarClickListener(this, 1))
        binding.footerBinding.adText.setOnClickListener(HomeSidebarClickListener(this, 2))
        on(R.id.tvHelp, HelpClickListener(this, 0))
        on(R.id.tvNeedHelp, HelpClickListener(this, 0))
        on(R.id.tvUpgrade, HelpClickListener(this, 1))
        on(R.id.tvExploreCourses, HomeExploreThemeClickListener(this, 0))
        on(R.id.tvDarkMode, HomeExploreThemeClickListener(this, 1))
        on(R.id.tvMyAnalysis, HomeMenuClickListener(this, 1))
        on(R.id.tvAdvertiserId, HomeMenuClickListener(this, 2))
        on(R.id.tvUnattemptedTests, HomeRecommendedClickListener(this, 1))
        on(R.id.tvMyPurchases, HomeRecommendedClickListener(this, 2))
        on(R.id.tvShareApp, HomeReminderClickListener(this, 1))
        on(R.id.tvReferEarn, HomeDialogClickListener(this, 1))
        on(R.id.ivClosePromo, HomeDialogClickListener(this, 2))
        on(R.id.tvPracticeReminder, HomeReminderClickListener(this, 2))
        on(R.id.tvSavedList, ProfileClickListener(this, 1))
        on(R.id.tvGift, ProfileClickListener(this, 3))
        on(R.id.tvSevenDayGoal) { showSevenDayGoal() }
        on(R.id.tvFeedback) { showFeedbackSheet() }
        on(R.id.tvSwitchApp, ProfileClickListener(this, 0))
        // The gift entry opens the plans screen for course "0" as a gift, without going through
        // openPaymentActivity's source tracking.
        binding.footerBinding.giftView.setOnClickListener {
            startActivity(android.content.Intent(this, com.valmerix.activity.PaymentBaseActivity::class.java)
                .putExtra("courseId", "0").putExtra("isGift", true))
        }
        binding.childBinding.contentContainer.setOnClickListener(ProfileClickListener(this, 2))
        binding.childBinding.bannerLayout.post(androidx.profileinstaller.i(this, 8))
        binding.footerBinding.downloadSwitchItem.setOnClickListener {
            CommonDialogHolder(this).showOpenApp(
                "Switch app", getString(R.string.open_the_app), "Open", "Not now", OpenAppListener(this)
            )
        }

        // A launch link shows the class invite instead of any startup popup, so the two never
        // stack on one start; the update check runs in both cases.
        val link = intent.data
        if (link != null) showClassInvite(link) else showStartupPopup()
        checkForUpdate()
    }

    /**
     * The !! makes a missing id fail in onCreate with a NullPointerException instead of leaving a
     * control with no listener.
     */
    private fun on(id: Int, listener: View.OnClickListener) {
        findViewById<View>(id)!!.setOnClickListener(listener)
    }

    /**
     * The first popup that applies: notification permission, special offer, half-screen, the
     * full-screen banner, upgrade.
     */
    private fun showStartupPopup() {
        val prefs = homeViewModel.defaultPreferences!!
        // when takes the first true branch, so at most one popup appears. For example, on API 33
        // with notifications not granted and never declined, the permission popup wins even if
        // banner_special_offer is true.
        when {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices go
            // straight to the next branch.
            Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED &&
                !prefs.getBoolean("NOTIF_PERMISSION_DECLINED", false) -> showNotificationPopup()
            prefs.getBoolean("banner_special_offer", false) -> showPopupSheet(
                "A special offer on ValmeRix Infinity is waiting for you.", "Buy now", null
            ) { sheet, action, _ -> action.setOnClickListener(BottomSheetClickListener(this, sheet, 1)) }
            // The == true check makes a guest, whose user is null, count as not eligible.
            homeViewModel.userData?.isHalfScreenPop == true -> showPopupSheet(
                "Get the ValmeRix app for your next exam.", "Download", "Switch"
            ) { sheet, action, other ->
                action.setOnClickListener(HalfScreenPopClickListener(true, this, sheet))
                other.setOnClickListener(HalfScreenPopClickListener(false, this, sheet))
            }
            // The banner needs a non-subscriber or guest, a set activeDialog, and
            // fullBAnnerOneViewed stored as false; the default of true means a missing key skips
            // it.
            homeViewModel.userData?.isSubscribed() != true && activeDialog != null &&
                !prefs.getBoolean("fullBAnnerOneViewed", true) -> showFullScreenBanner()
            // Remaining non-subscribers get StartupPopupRunnable action 0, posted so it runs after
            // onCreate returns; subscribers who matched nothing above see no popup.
            homeViewModel.userData?.isSubscribed() != true ->
                window.decorView.post(StartupPopupRunnable(this, 0))
        }
    }

    private fun showNotificationPopup() {
        val popup = NotificationPermissionBinding.inflate(layoutInflater)
        val sheet = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme3)
        sheet.setContentView(popup.root)
        popup.cancelDgTv.setOnClickListener(BottomSheetClickListener(this, sheet, 0))
        popup.allowDgTv.setOnClickListener {
            // The sheet closes before the system prompt appears; request code 101 is what
            // onRequestPermissionsResult checks for.
            sheet.dismiss()
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 101)
        }
        sheet.show()
    }

    /** The full-screen banner follows the upgrade popup (which clears fullBAnnerOneViewed) once. */
    private fun showFullScreenBanner() {
        // Marked as viewed before the dialog opens, so the banner branch stays closed on later
        // starts until the key is set back to false.
        homeViewModel.defaultPreferences!!.edit().putBoolean("fullBAnnerOneViewed", true).apply()
        val banner = DialogBinding.bind(layoutInflater.inflate(R.layout.dialog, null, false))
        val dialog = AlertDialog.Builder(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            .setView(banner.root).show()
        banner.root.findViewById<View>(R.id.tvGetInfinityBanner)!!
            .setOnClickListener(ClickActionListener(this, banner, dialog, 5))
        banner.titleText.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Shared by the special-offer and half-screen popups; wire gets the sheet and both buttons, so
     * each caller attaches its own listeners before the sheet shows.
     */
    private fun showPopupSheet(
        title: String,
        action: String,
        other: String?,
        wire: (BottomSheetDialog, TextView, TextView) -> Unit
    ) {
        val root = layoutInflater.inflate(R.layout.home_popup_sheet, null, false)
        val sheet = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme3)
        sheet.setContentView(root)
        root.findViewById<TextView>(R.id.tvTitle)!!.text = title
        val actionView = root.findViewById<TextView>(R.id.tvPopupAction)!!
        val otherView = root.findViewById<TextView>(R.id.tvPopupOther)!!
        actionView.text = action
        otherView.text = other
        // With no second label the second button is removed from the layout, as happens for the
        // special offer.
        otherView.visibility = if (other == null) View.GONE else View.VISIBLE
        wire(sheet, actionView, otherView)
        sheet.show()
    }

    /** A class invite link that opened the home screen: the invite sheet offers to join it. */
    private fun showClassInvite(link: Uri) {
        inviteToken = link.toString()
        val invite = AdInviteDialogBinding.inflateClassInvite(layoutInflater)
        val sheet = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme3)
        sheet.setContentView(invite.root)
        // The class id is the link's last path segment as an int: a link ending in /42 gives 42,
        // while a missing or non-numeric segment gives -1.
        val classInfo = ClassInfoFromLinkModel(link.lastPathSegment?.toIntOrNull() ?: -1)
        invite.primaryText.setOnClickListener(DialogClickListener(this, classInfo, sheet))
        invite.secondaryImage.setOnClickListener { sheet.dismiss() }
        sheet.show()
    }

    /** Asks the store for an update; with no store on the device there is none. */
    private fun checkForUpdate() {
        val manager = AppUpdateManagerFactory.create(this)
        appUpdateManager = manager
        // The listener is registered before the update info is requested, so install progress from
        // the flow below is not missed.
        installStateListener = InstallStateListener(this).also { manager.registerListener(it) }
        manager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // Only an available update that allows the flexible type starts the flow; once it
                // is downloaded, StudyReminderClickListener action 2 installs it through
                // completeUpdate. Request code 17 comes back in onActivityResult.
                manager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, 17)
            }
        }
    }

    override fun onDestroy() {
        installStateListener?.let { appUpdateManager?.unregisterListener(it) }
        installStateListener = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        val drawer = binding!!.rootGroup
        // An open drawer takes the back press first, and nothing else happens.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers()
            return
        }
        // The level-up exit sheet offers recommended docs; the streak one keeps learning here.
        val levelUp = homeViewModel.userData?.isLevelUpExitPop == true
        // super.onBackPressed is never called, so back alone does not close this screen; a fresh
        // exit sheet is built on every press.
        val root = layoutInflater.inflate(R.layout.home_exit_sheet, null, false)
        val sheet = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme3)
        sheet.setContentView(root)
        bottomSheet = sheet
        root.findViewById<View>(R.id.tvExitContinue)!!.setOnClickListener(
            if (levelUp) HomeRecommendedClickListener(this, 0) else HomeDialogClickListener(this, 0)
        )
        root.findViewById<View>(R.id.tvExitQuit)!!.setOnClickListener(
            if (levelUp) HomeReminderClickListener(this, 0) else HomeMenuClickListener(this, 0)
        )
        sheet.show()
    }

    /** The sidebar feedback: the message goes to the backend with the device's details. */
    private fun showFeedbackSheet() {
        val root = layoutInflater.inflate(R.layout.home_feedback, null, false) as ViewGroup
        // The binding is assembled by hand from lookups (the title, the OK button and the feedback
        // field), with two empty slots.
        val feedback = DialogMessageBinding(
            root, root.findViewById(R.id.tvTitle), null, null,
            root.findViewById(R.id.btnOk), root.findViewById(R.id.etFeedback), 1
        )
        val sheet = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme3)
        sheet.setContentView(root)
        feedback.btnOk.setOnClickListener(SubmitClickListener(feedback, this, sheet, 1))
        sheet.show()
    }

    private fun showSevenDayGoal() {
        val goal = SevenDayChallengeBinding.inflateSevenDayChallenge(layoutInflater)
        val sheet = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme3)
        sheet.setContentView(goal.root)
        // Setting 5 makes the field agree with the pre-checked five-minute button before any tap.
        retryCount = 5
        goal.fiveMinuteRadio.isChecked = true
        goal.fiveMinuteRadio.setOnClickListener { pickGoal(goal, 5) }
        goal.tenMinuteRadio.setOnClickListener { pickGoal(goal, 10) }
        goal.fifteenMinuteRadio.setOnClickListener { pickGoal(goal, 15) }
        goal.setGoalButton.setOnClickListener(HomeGoalClickListener(this, sheet, 0))
        goal.secondIcon.setOnClickListener(HomeGoalClickListener(this, sheet, 1))
        sheet.show()
    }

    /**
     * All three buttons are set, so exactly one stays checked: pickGoal(goal, 10) stores 10,
     * checks ten and clears five and fifteen.
     */
    private fun pickGoal(goal: SevenDayChallengeBinding, minutes: Int) {
        retryCount = minutes
        goal.fiveMinuteRadio.isChecked = minutes == 5
        goal.tenMinuteRadio.isChecked = minutes == 10
        goal.fifteenMinuteRadio.isChecked = minutes == 15
    }

    /** Swaps the promo banner for the status text. */
    fun hidePromoBanner() {
        // runOnUiThread lets background callers use this; on the main thread the runnable runs at
        // once.
        runOnUiThread(StartupPopupRunnable(this, 1))
    }

    /** Applies a theme kept by CommonUtil.saveThemePreference. */
    fun applyDarkMode(mode: String) {
        // Any other string, including an unknown one, follows the system setting.
        AppCompatDelegate.setDefaultNightMode(
            when (mode) {
                "dark_mode_yes" -> AppCompatDelegate.MODE_NIGHT_YES
                "dark_mode_no" -> AppCompatDelegate.MODE_NIGHT_NO
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    /** The practice reminder: the change dialog when one is set, setting one up otherwise. */
    fun showReminderDialog() {
        // Reuses the reminder listener's action 2 by calling onClick directly, passing the drawer
        // root as the clicked view.
        HomeReminderClickListener(this, 2).onClick(binding!!.rootGroup)
    }

    /** Picks the daily practice time and keeps it. */
    fun showPracticeReminderDialog(isChange: Boolean) {
        val prefs = homeViewModel.defaultPreferences!!
        // The picker opens at 19:00 in 12-hour mode; the choice is stored zero-padded as HH:mm
        // (7:05 PM becomes "19:05"), and the alarm flag is set in the same edit.
        dialog = TimePickerDialog(this, { _, hour, minute ->
            prefs.edit().putBoolean("study_reminder_alarm_set", true)
                .putString("study_reminder_time", String.format("%02d:%02d", hour, minute)).apply()
            Toast.makeText(
                this,
                if (isChange) "Practice reminder changed." else "Practice reminder set.",
                Toast.LENGTH_SHORT
            ).show()
        }, 19, 0, false)
        dialog!!.show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull yields null for an empty result array, as when the prompt is cancelled, so
        // only a grant is reported, with declined false; a denial sends nothing from here.
        if (requestCode == 101 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            updateBanckendWithNotificationPermission(false)
        }
    }

    fun updateBanckendWithNotificationPermission(declined: Boolean) =
        NotificationPermissionUpdate.send(this, declined)

    /** Opens the plans screen, telling it where it was opened from and the ad's text. */
    fun openPaymentActivity(source: String, adText: String) {
        // The source is tracked before the screen opens, and it is also passed along as an extra.
        CommonUtil.trackSource(this, source)
        val intent = android.content.Intent(this, com.valmerix.activity.PaymentBaseActivity::class.java)
        intent.putExtra("source", source)
        intent.putExtra("ad_text", adText)
        startActivity(intent)
    }
}
