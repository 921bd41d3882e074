/*
 * Drives PhoneVerifyActivity for a signed-in user whose network country is India. The path runs
 * through requesting a code, entering it on OTPInputActivity and returning the verified number.
 * Each test starts from the screen opened in openScreen. Results are read from started-activity
 * intents, from the cached user in UserCacheManager and from whichever alert dialog is showing.
 * The two static dialog helpers are package-visible so that ScheduleCallBackActivityTest, in the
 * same package, reuses them.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.StandInBackend;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PhoneVerifyActivityTest {
    /**
     * Shared by the tests so each can replace or read the cached user that the activity works
     * with.
     */
    private final UserCacheManager cache = new UserCacheManager(RuntimeEnvironment.getApplication());
    private PhoneVerifyActivity activity;

    @Before
    public void openScreen() throws Exception {
        StandInBackend.start();
        cache.saveUserData(new Gson().fromJson("{\"userId\":101,\"name\":\"Asha Verma\",\"token\":\"tok-asha-101\"}", UserData.class));
        // The network country ISO "in" is what the screen turns into the dial code "91" expected
        // in the tests.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setNetworkCountryIso("in");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneVerifyActivity.class)
                .putExtra("header", "Payment failed").putExtra("isSuccess", false).putExtra("BundleTitle", "Banking");
        activity = Robolectric.buildActivity(PhoneVerifyActivity.class, intent).setup().get();
    }

    /** The message of the alert dialog on screen, if any (ScheduleCallBackActivityTest uses it too). */
    static String shownMessage() {
        // Returns null while no alert dialog is showing, which lets callers poll on it with
        // StandInBackend.await.
        AlertDialog dialog = shownDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static AlertDialog shownDialog() {
        // Scans every dialog shown so far and keeps the last one that is an AlertDialog and still
        // showing, so a newer dialog wins over older open ones. The result is null if none
        // qualifies.
        AlertDialog shown = null;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                shown = (AlertDialog) dialog;
            }
        }
        return shown;
    }

    /** A refused code request says so instead of leaving Continue silent. */
    @Test
    public void aRefusedCodeRequestSaysSo() throws Exception {
        // The cached user is replaced after the screen opened, with a token the backend is
        // expected to refuse. The refusal comes back only after the request, hence the wait for
        // the dialog.
        cache.saveUserData(new Gson().fromJson("{\"userId\":101,\"token\":\"tok-gone\"}", UserData.class));
        activity.binding.etPhone.setText("9876500111");
        activity.binding.tvContinue.performClick();
        StandInBackend.await(() -> shownMessage() != null);
        assertEquals(activity.getString(R.string.something_went_wrong), shownMessage());
    }

    /** A code goes to the number, the right code makes it the user's verified phone, Done returns it. */
    @Test
    public void verifiesTheNumberWithTheCodeAndReturnsItWithTheDialCode() throws Exception {
        // Ten digits pass the number check; the five digits used in the throttling test do not.
        activity.binding.etPhone.setText("9876500111");
        activity.binding.tvContinue.performClick();
        StandInBackend.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // The OTPInputActivity intent carries the dial code and, under securityCode, the code the
        // user must type.
        Intent codeScreen = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(OTPInputActivity.class.getName(), codeScreen.getComponent().getClassName());
        assertEquals("91", codeScreen.getStringExtra("countryCode"));

        // The code screen runs on its own with the intent this screen sent, and the code is typed
        // from that intent, so the check compares equal values.
        OTPInputActivity otp = Robolectric.buildActivity(OTPInputActivity.class, codeScreen).setup().get();
        ((EditText) otp.findViewById(R.id.etOtp)).setText(codeScreen.getStringExtra("securityCode"));
        otp.findViewById(R.id.tvVerify).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());

        // Robolectric does not route the code screen's result back by itself, so it is delivered
        // with receiveResult. The number reaches the cached user only later, hence the wait on the
        // cache.
        shadowOf(activity).receiveResult(codeScreen, Activity.RESULT_OK, null);
        StandInBackend.await(() -> "9876500111".equals(cache.getUserData().getPhoneNumber()));
        assertTrue(cache.getUserData().isPhoneVerified());
        assertEquals("91", cache.getUserData().getCountryCode());

        activity.binding.cvDone.performClick();
        // Done returns the dial code and the number joined by a hyphen as the result data: "91"
        // and "9876500111" give "91-9876500111".
        assertEquals("91-9876500111", shadowOf(activity).getResultIntent().getData().toString());
    }

    /** Within 30 s of a sent code no other is asked for; a wrong code or number is refused. */
    @Test
    public void throttlesCodesAndRefusesAWrongCodeOrNumber() throws Exception {
        activity.binding.etPhone.setText("98765");
        activity.binding.tvContinue.performClick();
        // The length check gives its message at once, without any wait.
        assertEquals(activity.getString(R.string.error_invalid_phone_number), shownMessage());

        activity.binding.etPhone.setText("9876500111");
        activity.binding.tvContinue.performClick();
        StandInBackend.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent codeScreen = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A second Continue right after the first code went out must start nothing.
        activity.binding.tvContinue.performClick();
        // The extra argument limits the wait, which returns even though the condition never holds.
        // The null check after it proves no second code screen was started in that time.
        StandInBackend.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null, 1000);
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());

        OTPInputActivity otp = Robolectric.buildActivity(OTPInputActivity.class, codeScreen).setup().get();
        ((EditText) otp.findViewById(R.id.etOtp)).setText("not-the-code");
        otp.findViewById(R.id.tvVerify).performClick();
        // A wrong code shows the error dialog, and the code screen's result stays RESULT_CANCELED.
        assertEquals(otp.getString(R.string.error_invalid_otp), shownMessage());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(otp).getResultCode());
    }
}
