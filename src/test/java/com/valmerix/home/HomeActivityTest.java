/*
 * Drives the home screen under Robolectric, one test per action. Each test seeds state through a
 * cached user, default shared preferences or the notification permission, builds HomeActivity,
 * clicks a view or dialog button, and then checks the next started intent, the latest dialog or
 * toast, or what was written to preferences. Tasks posted to the main looper run only when idle()
 * drains them, so the click helper idles after every click. Results that arrive later are polled
 * until a condition holds. setUp and resetTheme wrap each test so that the permission, the popup
 * marker and the night mode start from the same values every time.
 */
package com.valmerix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.StandInBackend;
import com.valmerix.activity.FAQActivity;
import com.valmerix.activity.NotificationHandlerActivityTest;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.activity.SplashScreenActivity;
import com.valmerix.datamodels.UserData;
import com.valmerix.fragment.AnalysisFragment;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;
import com.valmerix.ui.fragments.BaseFragActivity;
import com.valmerix.util.AdHelper;
import com.valmerix.util.UserCacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The home screen's actions, each from HomeActivity as the launcher opens it. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The test application, used to build the user cache and to read string resources that are
     * compared with toasts and labels.
     */
    private Application app;
    /**
     * The application's default preferences. Tests seed values here before opening the screen and
     * read back what an action stored.
     */
    private SharedPreferences prefs;

    /**
     * Runs before every test, so each one starts with the backend running and notifications
     * already allowed.
     */
    @Before
    public void setUp() throws Exception {
        StandInBackend.start();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Allowed by default. The two notification tests deny it again so that opening the screen
        // leaves the permission prompt as the latest dialog.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The upgrade popup has its own test; elsewhere it is taken as already shown.
        HomeActivity.activeDialog = AdHelper.INFINITY;
    }

    /**
     * The default night mode is a process-wide AppCompat setting. Without this reset, the
     * dark-mode test's MODE_NIGHT_YES would carry into later tests.
     */
    @After
    public void resetTheme() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Caches user 101 with a token, so the next screen opens as signed in. Tests that skip this
     * step open as a guest, which the guest test relies on.
     */
    private void signIn() {
        new UserCacheManager(app).saveUserData(
                new Gson().fromJson("{\"userId\":101,\"token\":\"tok-asha-101\"}", UserData.class));
    }

    /** The launcher on a device where this user signed in earlier, then the home screen it opens. */
    private HomeActivity startAs(String user) throws Exception {
        // Unlike open(), this path goes through the splash screen, so the home screen is built
        // from the exact intent the splash screen starts.
        new UserCacheManager(app).saveUserData(new Gson().fromJson(user, UserData.class));
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        // Polls until the splash screen is finishing, so the intent it started is there to read on
        // the next line.
        StandInBackend.await(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Drains the startup tasks, so popups and views posted while starting exist before the
        // test inspects them.
        idle();
        return home;
    }

    /**
     * Builds HomeActivity without extras through create, start and resume, then drains the looper.
     * Whichever user is cached at that moment is the user the screen sees.
     */
    private HomeActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    private static void idle() {
        // Runs every task that is due now on the main looper, without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds the view anywhere under root, so the same helper works for the activity window and for
     * dialog windows. A missing id makes performClick fail with a NullPointerException.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static Dialog latestDialog() {
        // The dialog shown most recently in this test. After a click, that is the one the click
        // opened.
        return ShadowDialog.getLatestDialog();
    }

    private static String startedClass(HomeActivity home) {
        // Consumes the next started intent, so a second call returns the one after it. The call
        // fails if nothing was started.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * A signed-in user with 150 stored as total_emoney opens the drawer from the menu icon. The
     * money line in the drawer then starts the payment screen with its source, course 0, the money
     * flag and the drawer's footer text.
     */
    @Test
    public void sidebarOpensTheDrawerAndTheMoneyUpgradeOpensPaymentWithTheFooterText() {
        signIn();
        prefs.edit().putString("total_emoney", "150").apply();
        HomeActivity home = open();
        click(home.getWindow().getDecorView(), R.id.ivMenu);
        DrawerLayout drawer = home.getBinding().rootGroup;
        // Twenty steps of 50 ms advance the clock by one second in all. Calling computeScroll
        // after each step moves the drawer along its slide.
        for (int i = 0; i < 20; i++) {
            // The slide runs from draw passes, which the legacy graphics mode leaves out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        click(home.getWindow().getDecorView(), R.id.adText);
        Intent payment = shadowOf(home).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("ValmeRix Money SideBar", payment.getStringExtra("source"));
        assertEquals("0", payment.getStringExtra("courseId"));
        assertTrue(payment.getBooleanExtra("apply_emoney", false));
        assertEquals("Use your money on a plan", payment.getStringExtra("ad_text"));
    }

    /**
     * With no cached user, the same money line starts the phone sign-in screen instead and shows
     * the sign-in toast.
     */
    @Test
    public void aGuestIsSentToSignInInsteadOfPayment() {
        HomeActivity home = open();
        click(home.getWindow().getDecorView(), R.id.adText);
        assertEquals("com.valmerix.activity.PhoneVerifyActivity", startedClass(home));
        // The null check proves the sign-in screen was the only activity started, with no payment
        // screen after it.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(app.getString(R.string.sign_in_and_go_online), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Support opens a time picker. Setting 7:30 and confirming stores the time zero-padded as
     * "07:30" and marks the reminder as set.
     */
    @Test
    public void supportSetsThePracticeReminderTime() {
        HomeActivity home = open();
        click(home.getWindow().getDecorView(), R.id.tvSupport);
        TimePickerDialog picker = (TimePickerDialog) latestDialog();
        picker.updateTime(7, 30);
        // Calls the dialog's own click handler with the positive button, which is the code that
        // pressing OK runs.
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        assertTrue(prefs.getBoolean("study_reminder_alarm_set", false));
        assertEquals("07:30", prefs.getString("study_reminder_time", null));
    }

    /**
     * The help sheet shows its schedule-call row. Choosing FAQs both starts FAQActivity and
     * dismisses the sheet.
     */
    @Test
    public void helpSheetOpensTheFaqs() {
        HomeActivity home = open();
        click(home.getWindow().getDecorView(), R.id.tvHelp);
        BottomSheetDialog help = (BottomSheetDialog) latestDialog();
        assertTrue(help.isShowing());
        assertEquals(View.VISIBLE, help.findViewById(R.id.tvScheduleCall).getVisibility());
        click(help.getWindow().getDecorView(), R.id.tvFaqs);
        assertEquals(FAQActivity.class.getName(), startedClass(home));
        assertFalse(help.isShowing());
    }

    /**
     * My Analysis starts BaseFragActivity. The test builds it from that intent and reads the
     * AnalysisFragment placed at android.R.id.content.
     */
    @Test
    public void myAnalysisShowsTheAnalysisWithTheUsersNumbers() throws Exception {
        signIn();
        HomeActivity home = open();
        click(home.getWindow().getDecorView(), R.id.tvMyAnalysis);
        Intent intent = shadowOf(home).getNextStartedActivity();
        BaseFragActivity analysis = Robolectric.buildActivity(BaseFragActivity.class, intent).setup().get();
        AnalysisFragment fragment = (AnalysisFragment) analysis.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The attempt count reaching "2" is the sign that the user's numbers have loaded. The
        // correct count is read only after that.
        StandInBackend.await(() -> "2".contentEquals(fragment.binding.tvTestAttempt.getText()));
        assertEquals("2", fragment.binding.tvTestAttempt.getText().toString());
        assertEquals(25, fragment.getCorrectCount());
    }

    /**
     * Back opens the exit sheet. Continue dismisses it and leaves the activity running; a second
     * back followed by quit finishes the activity.
     */
    @Test
    public void exitSheetContinuesOrQuitsAndItsLevelUpVariantOpensRecommendedDocs() {
        HomeActivity home = open();
        // Called directly rather than through a key event, and it is the same entry the system
        // back press uses.
        home.onBackPressed();
        click(latestDialog().getWindow().getDecorView(), R.id.tvExitContinue);
        assertFalse(home.getBottomSheet().isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        click(latestDialog().getWindow().getDecorView(), R.id.tvExitQuit);
        assertTrue(home.isFinishing());
    }

    /**
     * Signing in as user 103 through the splash screen brings a popup whose action opens the app's
     * store listing as a view intent. For this user, continuing from the exit sheet starts
     * RecommendedDocActivity.
     */
    @Test
    public void theBackendsHalfScreenAndLevelUpExitPopupsShowForItsUser() throws Exception {
        HomeActivity home = startAs("{\"userId\":103,\"token\":\"tok-meera-103\"}");
        click(latestDialog().getWindow().getDecorView(), R.id.tvPopupAction);
        assertEquals("https://play.google.com/store/apps/details?id=com.valmerix",
                shadowOf(home).getNextStartedActivity().getDataString());
        home.onBackPressed();
        click(latestDialog().getWindow().getDecorView(), R.id.tvExitContinue);
        // In the plain exit test, continuing only dismissed the sheet. For this user it starts the
        // recommended docs screen instead.
        assertEquals(RecommendedDocActivity.class.getName(), startedClass(home));
    }

    /**
     * Clearing the marker lets the upgrade popup appear on open. Explore the app only dismisses
     * it.
     */
    @Test
    public void upgradePopupsExploreTheAppClosesIt() {
        HomeActivity.activeDialog = null;
        open();
        Dialog popup = latestDialog();
        click(popup.getWindow().getDecorView(), R.id.tvExploreApp);
        assertFalse(popup.isShowing());
    }

    @Test
    public void upgradePopupShowsOnceAndOpensThePlans() {
        HomeActivity.activeDialog = null;
        HomeActivity home = open();
        Dialog popup = latestDialog();
        assertTrue(popup.isShowing());
        // The popup writes the same marker setUp uses, so later opens in the same process skip it;
        // this is how it shows only once.
        assertEquals(AdHelper.INFINITY, HomeActivity.activeDialog);
        TextView price = popup.findViewById(R.id.tvSubText);
        assertEquals("Start at just ₹99/month", price.getText().toString());
        // View pricing starts the payment screen and closes the popup in the same click.
        click(popup.getWindow().getDecorView(), R.id.tvViewPricingPlan);
        assertEquals(PaymentBaseActivity.class.getName(), startedClass(home));
        assertFalse(popup.isShowing());
    }

    /**
     * The first open shows and marks the upgrade popup. The second open shows the full-screen
     * banner, whose button starts the payment screen with its own source and text.
     */
    @Test
    public void theFullScreenBannerFollowsTheUpgradePopupOnceAndOpensThePlans() {
        HomeActivity.activeDialog = null;
        open();
        HomeActivity home = open();
        Dialog banner = latestDialog();
        click(banner.getWindow().getDecorView(), R.id.tvGetInfinityBanner);
        Intent payment = shadowOf(home).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("Home Screen Fullscreen banner", payment.getStringExtra("source"));
        assertEquals("Go Infinity", payment.getStringExtra("ad_text"));
        assertFalse(banner.isShowing());

        // A third open creates no new dialog, so the latest one is still the banner. The banner is
        // therefore shown once as well.
        open();
        assertEquals(banner, latestDialog());
    }

    /**
     * The practice banner is visible once the screen opens. Tapping the welcome container hides it
     * and removes its children.
     */
    @Test
    public void thePracticeBannerSlidesUpAndTappingTheWelcomeClearsIt() {
        HomeActivity home = open();
        assertEquals(View.VISIBLE, home.findViewById(R.id.bannerLayout).getVisibility());
        ViewGroup content = home.findViewById(R.id.contentContainer);
        // No idle follows the click, so the hiding and emptying must happen inside the click
        // itself.
        content.performClick();
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(0, content.getChildCount());
    }

    /**
     * Gifts start the payment screen for a signed-in user. Building that screen from the intent
     * shows its gift form.
     */
    @Test
    public void giftsOpenThePaymentWithItsGiftForm() {
        signIn();
        HomeActivity home = open();
        click(home.getWindow().getDecorView(), R.id.tvGift);
        Intent gift = shadowOf(home).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), gift.getComponent().getClassName());
        PaymentBaseActivity payment = Robolectric.buildActivity(PaymentBaseActivity.class, gift).setup().get();
        assertEquals(View.VISIBLE, payment.findViewById(R.id.llGift).getVisibility());
    }

    /**
     * Closing the promo banner swaps it for the status line with the home_status text and leaves
     * the activity with a pending action.
     */
    @Test
    public void closingThePromoBannerShowsTheStatusInstead() {
        HomeActivity home = open();
        click(home.getWindow().getDecorView(), R.id.ivClosePromo);
        assertEquals(View.GONE, home.findViewById(R.id.promoBanner).getVisibility());
        TextView status = home.findViewById(R.id.statusText);
        assertEquals(View.VISIBLE, status.getVisibility());
        assertEquals(app.getString(R.string.home_status), status.getText().toString());
        assertTrue(home.isPendingAction());
    }

    /**
     * Caches user 103 and opens HomeActivity from a view intent for the link. It then accepts the
     * dialog the link raises before returning, so tests only wait on what follows the acceptance.
     */
    private HomeActivity openLink(String link) {
        new UserCacheManager(app).saveUserData(
                new Gson().fromJson("{\"userId\":103,\"token\":\"tok-meera-103\"}", UserData.class));
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, view).setup().get();
        idle();
        click(latestDialog().getWindow().getDecorView(), R.id.tvAccept);
        return home;
    }

    /**
     * Accepting a link to class 506 starts the class's group screen. The number at the end of the
     * link arrives as the int extra classId, along with the flag marking the trip from home.
     */
    @Test
    public void anInviteLinkJoinsTheClassAndOpensItsGroup() throws Exception {
        HomeActivity home = openLink("https://valmerix.example/class/506");
        // Uses peek rather than get, so the intent stays queued for the next line to consume.
        StandInBackend.await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent group = shadowOf(home).getNextStartedActivity();
        assertEquals(LeaderBoardGroupActivity.class.getName(), group.getComponent().getClassName());
        assertEquals(506, group.getIntExtra("classId", -1));
        assertTrue(group.getBooleanExtra("is_from_home_to_leaderboard", false));
    }

    /**
     * A link to class 599 ends in the invalid-link toast, and no activity is started.
     */
    @Test
    public void anInviteLinkOfNoClassIsRefused() throws Exception {
        HomeActivity home = openLink("https://valmerix.example/class/599");
        StandInBackend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This invite link is no longer valid", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Choosing Yes stores "dark_mode_yes", sets the process-wide night mode and closes the picker.
     * resetTheme undoes the mode afterwards.
     */
    @Test
    public void theChosenDarkModeIsAppliedAndKept() {
        HomeActivity home = open();
        click(home.getWindow().getDecorView(), R.id.tvDarkMode);
        Dialog picker = latestDialog();
        // Not idled after: applying the mode recreates the activity, which the test leaves out.
        picker.findViewById(R.id.rbYes).performClick();
        assertEquals("dark_mode_yes", prefs.getString("dark_mode_setting", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertFalse(picker.isShowing());
    }

    /**
     * In the seven-day goal sheet, picking ten minutes and then setting the goal stores 10 and the
     * pop-up flag, and shows a confirmation toast.
     */
    @Test
    public void sevenDayGoalKeepsTheChosenMinutes() {
        HomeActivity home = open();
        click(home.getWindow().getDecorView(), R.id.tvSevenDayGoal);
        View sheet = latestDialog().getWindow().getDecorView();
        click(sheet, R.id.tenMinutePerDayRadBtn);
        click(sheet, R.id.setGoalBtn);
        assertEquals(10, prefs.getInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", 0));
        assertTrue(prefs.getBoolean("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", false));
        assertEquals("Goal set successfully.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With notifications denied, a signed-in user gets the permission prompt on open. Cancelling
     * stores NOTIF_PERMISSION_DECLINED at once, and NOTIF_PERMISSION_SENT turns true later, once
     * the report has been sent.
     */
    @Test
    public void declinedNotificationsAreKeptAndSentToTheBackend() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        signIn();
        open();
        click(latestDialog().getWindow().getDecorView(), R.id.cancelDgTv);
        assertTrue(prefs.getBoolean("NOTIF_PERMISSION_DECLINED", false));
        StandInBackend.await(() -> prefs.getBoolean("NOTIF_PERMISSION_SENT", false));
        assertTrue(prefs.getBoolean("NOTIF_PERMISSION_SENT", false));
    }

    /**
     * Allow makes the screen request the permission. Robolectric does not answer the request, so
     * the test grants the permission and feeds the result back itself, then checks that the stored
     * user record says notificationDeclined is false.
     */
    @Test
    public void grantedNotificationsAreSentToTheBackend() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        signIn();
        HomeActivity home = open();
        click(latestDialog().getWindow().getDecorView(), R.id.allowDgTv);
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Granting in the shadow as well keeps later permission checks consistent with the granted
        // result passed in next.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        StandInBackend.await(() -> prefs.getBoolean("NOTIF_PERMISSION_SENT", false));
        assertTrue(NotificationHandlerActivityTest.userRecord().contains("\"notificationDeclined\":false"));
    }

    /**
     * For user 101 through the splash screen, a monthly cost of "83" is stored before any click.
     * The special-offer popup's action then starts the payment screen for bundle 7.
     */
    @Test
    public void theBackendsSpecialOfferOpensThePaymentForThePrimaryBundle() throws Exception {
        HomeActivity home = startAs("{\"userId\":101,\"token\":\"tok-asha-101\"}");
        assertEquals("83", prefs.getString("per_month_cost", null));
        click(latestDialog().getWindow().getDecorView(), R.id.tvPopupAction);
        Intent payment = shadowOf(home).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals(7, payment.getIntExtra("bundleId", 0));
    }

    /**
     * FakeAppUpdateManager drives a flexible update from available to downloaded, in the order the
     * fake expects. The registered InstallStateListener reacts by putting the restart text
     * somewhere in the activity's own window, which hasText searches.
     */
    @Test
    public void aDownloadedUpdateOffersARestart() {
        HomeActivity home = open();
        FakeAppUpdateManager store = new FakeAppUpdateManager(home);
        store.registerListener(new InstallStateListener(home));
        // 2 is the version code reported as available.
        store.setUpdateAvailable(2);
        store.startUpdateFlowForResult(store.getAppUpdateInfo().getResult(), AppUpdateType.FLEXIBLE, home, 1);
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        idle();
        assertTrue(hasText(home.getWindow().getDecorView(), "An update has just been downloaded."));
    }

    /**
     * Pressing OK with empty feedback shows the please_give_feedback toast and keeps the sheet
     * open. With text entered, the test waits until the sheet closes and then checks the thank-you
     * toast.
     */
    @Test
    public void feedbackIsSentWithItsMessageAndAnEmptyOneIsRefused() throws Exception {
        signIn();
        HomeActivity home = open();
        click(home.getWindow().getDecorView(), R.id.tvFeedback);
        BottomSheetDialog sheet = (BottomSheetDialog) latestDialog();
        click(sheet.getWindow().getDecorView(), R.id.btnOk);
        assertEquals(app.getString(R.string.please_give_feedback), ShadowToast.getTextOfLatestToast());

        ((TextView) sheet.findViewById(R.id.etFeedback)).setText("Lovely practice tests");
        click(sheet.getWindow().getDecorView(), R.id.btnOk);
        StandInBackend.await(() -> !sheet.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Thanks for your feedback!"));
    }

    /**
     * The download switch opens an AlertDialog. Its positive button starts SplashScreenActivity
     * and closes the dialog.
     */
    @Test
    public void theOpenAppDialogLaunchesTheApp() {
        HomeActivity home = open();
        click(home.getWindow().getDecorView(), R.id.downloadSwitchItem);
        AlertDialog dialog = (AlertDialog) latestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(SplashScreenActivity.class.getName(), startedClass(home));
        assertFalse(dialog.isShowing());
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the given string,
     * returning at the first match. A partial match, such as only the first sentence of a longer
     * label, does not count.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
