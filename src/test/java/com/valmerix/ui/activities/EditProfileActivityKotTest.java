/*
 * Tests EditProfileActivityKot for different cached users. open saves the given user into the
 * cache and then builds the screen, so the screen reads that user. started waits until the screen
 * has started another activity, which can happen only after a backend reply, and returns that
 * activity's class name. The tests cover: locate-me filling the location; the password row opening
 * change or set; verify asking for a result; an update being saved and broadcast or refused; and a
 * language change restarting through the splash screen.
 */
package com.valmerix.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.StandInBackend;
import com.valmerix.activity.ChangePasswordActivity;
import com.valmerix.activity.PhoneVerifyActivity;
import com.valmerix.activity.SetPasswordActivity;
import com.valmerix.activity.SplashScreenActivity;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityKotTest {
    /**
     * Shared with the screen, so after an update the test reads the saved user back through this
     * cache.
     */
    private final UserCacheManager cache = new UserCacheManager(RuntimeEnvironment.getApplication());

    @Before
    public void startBackend() throws Exception {
        StandInBackend.start();
    }

    private EditProfileActivityKot open(String userJson) {
        // The user is saved before the activity is built, so the cache already holds it when the
        // screen starts.
        cache.saveUserData(new Gson().fromJson(userJson, UserData.class));
        return Robolectric.setupActivity(EditProfileActivityKot.class);
    }

    private static String started(EditProfileActivityKot activity) throws Exception {
        StandInBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Locate-me fills the location; the password row opens change or set as the backend says. */
    @Test
    public void locateMeFillsTheLocationAndThePasswordRowOpensChangeOrSet() throws Exception {
        EditProfileActivityKot asha = open("{\"userId\":101,\"name\":\"Asha Verma\",\"token\":\"tok-asha-101\"}");
        asha.requireBinding().tvLocateMe.performClick();
        // The location is filled asynchronously, so the test waits for any text and then checks
        // the value and that the button is hidden.
        StandInBackend.await(() -> asha.requireBinding().etLocation.getText().length() > 0);
        assertEquals("Jaipur", asha.requireBinding().etLocation.getText().toString());
        assertEquals(View.GONE, asha.requireBinding().tvLocateMe.getVisibility());
        asha.requireBinding().tvViewMore.performClick();
        asha.findViewById(R.id.tvPassword).performClick();
        // For user 101 the password row opens the change-password screen; for user 102 below it
        // opens set-password, so the choice depends on the user.
        assertEquals(ChangePasswordActivity.class.getName(), started(asha));

        EditProfileActivityKot ravi = open("{\"userId\":102,\"name\":\"Ravi Kumar\",\"token\":\"tok-ravi-102\"}");
        ravi.findViewById(R.id.tvPassword).performClick();
        assertEquals(SetPasswordActivity.class.getName(), started(ravi));
    }

    /** Verify opens the phone screen, which returns the number for the request 8751. */
    @Test
    public void verifyOpensThePhoneScreenForItsResult() {
        EditProfileActivityKot activity = open("{\"userId\":102,\"name\":\"Ravi Kumar\",\"token\":\"tok-ravi-102\"}");
        activity.findViewById(R.id.tvVerify).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult phone = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PhoneVerifyActivity.class.getName(), phone.intent.getComponent().getClassName());
        // The phone screen is started for result with request code 8751, the code its result comes
        // back under.
        assertEquals(8751, phone.requestCode);
    }

    /** An update is saved, shown and broadcast; an empty name is refused with the backend's message. */
    @Test
    public void theUpdatedProfileIsSavedAndBroadcast() throws Exception {
        EditProfileActivityKot activity = open("{\"userId\":104,\"name\":\"Kiran Rao\",\"token\":\"tok-kiran-104\"}");
        // AtomicBoolean gives the receiver a flag it can set and that the wait condition can read.
        AtomicBoolean broadcast = new AtomicBoolean();
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcast.set(true);
            }
        }, new IntentFilter("profile_updated"));
        // The name field is the child view of layoutInclude, cast here to EditText.
        EditText name = (EditText) activity.requireBinding().layoutInclude.childView;
        name.setText("Kiran R. Rao");
        activity.requireBinding().etLocation.setText("Pune");
        activity.requireBinding().btnUpdate.performClick();
        // Waits for the profile_updated broadcast, and then checks that the new name and location
        // were saved while the token was kept.
        StandInBackend.await(broadcast::get);
        assertEquals("Kiran R. Rao", cache.getUserData().getName());
        assertEquals("Pune", cache.getUserData().getLocation());
        assertEquals("tok-kiran-104", cache.getUserData().getToken());
        assertEquals("Kiran R. Rao", activity.getTvEditedValue().getText().toString());

        // A name of a single space is refused, and the toast shows the message sent back.
        name.setText(" ");
        activity.requireBinding().btnUpdate.performClick();
        StandInBackend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("name is required", ShadowToast.getTextOfLatestToast());
        // After the refusal the button text is back to the update label.
        assertEquals(activity.getString(R.string.update), activity.requireBinding().btnUpdate.getText().toString());
    }

    /** Hindi restarts the app through the splash, with the launch count stepped back. */
    @Test
    public void aNewLanguageRestartsThroughTheSplash() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The launch count is set to 5 so that the change of language can be seen to lower it to
        // 4.
        prefs.edit().putLong("launch_count", 5L).commit();
        EditProfileActivityKot activity = open("{\"userId\":101,\"name\":\"Asha Verma\",\"token\":\"tok-asha-101\"}");
        activity.findViewById(R.id.tvLanguage).performClick();
        // The language choices sit in the screen's active dialog, which also holds the apply
        // button.
        View sheet = activity.getActiveDialog().findViewById(R.id.rgLanguage);
        sheet.findViewById(R.id.rbHindi).performClick();
        activity.getActiveDialog().findViewById(R.id.tvApplyLanguage).performClick();
        assertEquals(SplashScreenActivity.class.getName(), started(activity));
        assertEquals(4L, prefs.getLong("launch_count", 0L));
        // Hindi is stored as "hi" under the selected-language preference, and the screen finishes
        // after starting the splash.
        assertEquals("hi", prefs.getString("Locale.Helper.Selected.Language", ""));
        assertTrue(activity.isFinishing());
    }
}
