/*
 * Robolectric tests of RatingFeedbackHelper on a plain AppCompatActivity. They cover the yes/no
 * feedback popup and the daily popup counter kept in the default preferences. They also check that
 * content rating without a guid does nothing, and that a forum post reported twice through
 * ForumReportClickListener gives two different toasts. Results that arrive later are checked by
 * polling, through StandInBackend.await, for toasts or for messages logged under the
 * "successRating" tag.
 */
package com.valmerix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.R;
import com.valmerix.StandInBackend;
import com.valmerix.constant.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class RatingFeedbackHelperTest {
    private static final String TOKEN = "tok-asha-101";
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        StandInBackend.start();
        activity = Robolectric.setupActivity(AppCompatActivity.class);
    }

    /**
     * The helper's daily key ends with this date. Both use yyyy-MM-dd in the default locale, so
     * the keys compared below agree.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * Needs an exact match of the whole message, not a prefix, among all "successRating" log
     * entries so far.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("successRating").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void yesOnTheDocPopupSendsALikeAndClosesTheScreen() throws Exception {
        // Type 0 with id 7: the test expects the doc title and both the yes and no buttons in the
        // popup's own layout.
        RatingFeedbackHelper.INSTANCE.showFeedbackPopup(activity, 0, TOKEN, "doc-yes", 7L, "");
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(popup.isShowing());
        assertEquals("Did you like the doc?", ((TextView) popup.findViewById(R.id.tvDialogTitle)).getText().toString());

        // Yes is expected to close the popup, finish the activity and, later, log "success__1".
        popup.findViewById(R.id.tvYes).performClick();

        assertFalse(popup.isShowing());
        assertTrue(activity.isFinishing());
        StandInBackend.await(() -> logged("success__1"));
        assertTrue(logged("success__1"));
    }

    @Test
    public void popupCountGrowsThroughTheDayAndRestartsOnANewDay() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The info preference holds "TEST" plus today, and the count is stored under "TEST" plus
        // that value again, so the count key starts with "TESTTEST".
        String key = "TEST" + today();
        // Two popups on the same day raise the count to 2.
        RatingFeedbackHelper.INSTANCE.showFeedbackPopup(activity, 2, TOKEN, "quiz-1", 1L, "");
        RatingFeedbackHelper.INSTANCE.showFeedbackPopup(activity, 2, TOKEN, "quiz-1", 1L, "");
        assertEquals(key, prefs.getString("test_rating_info", null));
        assertEquals(2, prefs.getInt("TEST" + key, 0));

        // Puts an earlier day into the info preference, with a count of 9 under that day's key, as
        // if the last popup was on another day.
        prefs.edit().putString("test_rating_info", "TEST2020-01-01").putInt("TESTTEST2020-01-01", 9).commit();
        // Because the stored day differs from today, the count under today's key starts over at 1,
        // even though it held 2 before.
        RatingFeedbackHelper.INSTANCE.showFeedbackPopup(activity, 2, TOKEN, "quiz-1", 1L, "");
        assertEquals(key, prefs.getString("test_rating_info", null));
        assertEquals(1, prefs.getInt("TEST" + key, 0));
    }

    @Test
    public void noOpensTheInputSheetWhoseShareSendsTheTypedFeedback() throws Exception {
        // Type 1 with id 42: clicking No is expected to add "42" to video_morefeedback_list and
        // open a BottomSheetDialog for typed feedback.
        RatingFeedbackHelper.INSTANCE.showFeedbackPopup(activity, 1, TOKEN, "video-no", 42L, "");
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvNo).performClick();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertTrue(prefs.getStringSet("video_morefeedback_list", null).contains("42"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        ((EditText) sheet.findViewById(R.id.etUserFeedback)).setText("The audio is too quiet");
        // Share is expected to close the sheet, finish the activity and log "success__1", as the
        // Yes path does.
        sheet.findViewById(R.id.tvFeedbackShare).performClick();

        assertFalse(sheet.isShowing());
        assertTrue(activity.isFinishing());
        StandInBackend.await(() -> logged("success__1"));
        assertTrue(logged("success__1"));
    }

    @Test
    public void contentWithoutAGuidSendsNothingAndKeepsTheScreen() {
        // Empty guid: the test expects sendContentRating to do nothing visible. The activity is
        // checked right away, with no wait.
        RatingFeedbackHelper.INSTANCE.setGuid("");
        RatingFeedbackHelper.INSTANCE.sendContentRating(1, activity, "");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aForumPostIsReportedOnceWithTheCheckedReason() throws Exception {
        com.valmerix.datamodels.UserData user = new com.google.gson.Gson().fromJson(
                "{\"userId\":101,\"token\":\"" + TOKEN + "\"}", com.valmerix.datamodels.UserData.class);
        UserCacheManager userCacheManager = new UserCacheManager(activity);
        userCacheManager.saveUserData(user);
        // The same user reports post "77" twice. The first click is expected to report it with the
        // checked reason. The second is expected to be refused as a repeat, so the two expected
        // toasts are checked in this order.
        for (String expected : new String[] {"Post reported as Abusive", "You have already reported this post"}) {
            // Item 1 of AppConstants.reportTypes is checked. The first expected toast names that
            // item as the reason.
            androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity)
                    .setSingleChoiceItems(AppConstants.reportTypes, 1, null)
                    .setPositiveButton("Report", new ForumReportClickListener(userCacheManager, "77", activity))
                    .show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Each toast is polled for because it only shows once the report's answer arrives.
            StandInBackend.await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
        }
        // Runs what is still queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
