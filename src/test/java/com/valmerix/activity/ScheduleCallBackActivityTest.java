/*
 * Checks ScheduleCallBackActivity, the form for booking a call back, for a signed-in user; the
 * purposes are loaded from the backend before each test. One test takes the phone number from
 * PhoneVerifyActivity's result, picks a purpose, writes a message and confirms the booking. The
 * other submits step by step to see each validation message in turn. Dialog messages are read with
 * PhoneVerifyActivityTest's shared helpers.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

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

@RunWith(RobolectricTestRunner.class)
public class ScheduleCallBackActivityTest {
    private ScheduleCallBackActivity activity;

    @Before
    public void openForm() throws Exception {
        StandInBackend.start();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(
                new Gson().fromJson("{\"userId\":102,\"name\":\"Ravi Kumar\",\"token\":\"tok-ravi-102\"}", UserData.class));
        activity = Robolectric.setupActivity(ScheduleCallBackActivity.class);
        // The purpose list is filled from the backend, so each test waits until it has rows.
        StandInBackend.await(() -> purposes().getChildCount() > 0);
    }

    private ViewGroup purposes() {
        // The purposes list is the first child of cvPurpose.
        return (ViewGroup) activity.binding.cvPurpose.getChildAt(0);
    }

    /** Not signed in to Truecaller: the phone comes from the phone screen, then the request is booked. */
    @Test
    public void booksACallBackWithThePhoneFromThePhoneScreen() throws Exception {
        assertEquals(4, purposes().getChildCount());
        activity.binding.tvPhoneNumber.performClick();
        Intent phoneScreen = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneVerifyActivity.class.getName(), phoneScreen.getComponent().getClassName());
        // The result data has the dial code, hyphen, number form that PhoneVerifyActivity's Done
        // returns. The same string appears in the confirmation message.
        shadowOf(activity).receiveResult(phoneScreen, Activity.RESULT_OK, new Intent().setData(Uri.parse("91-9876500102")));

        activity.binding.rlPurpose.performClick();
        // Row 2 of the four purposes is "Technical problem".
        purposes().getChildAt(2).performClick();
        assertEquals("Technical problem", activity.binding.tvPurpose.getText().toString());
        activity.binding.etMessage.setText("The videos stop after a minute.");
        activity.binding.btnCallBack.performClick();

        StandInBackend.await(() -> PhoneVerifyActivityTest.shownMessage() != null);
        assertEquals("We will call you back on 91-9876500102 soon", PhoneVerifyActivityTest.shownMessage());
        // Confirming the dialog finishes the screen; idling runs that click's work before the
        // check.
        PhoneVerifyActivityTest.shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyPhoneNoPurposeOrAShortMessageIsNotSent() {
        // The checks run in a fixed order (phone, then purpose, then message), and each click
        // shows only the first one that fails.
        activity.binding.btnCallBack.performClick();
        assertEquals(activity.getString(R.string.error_phone_number_field_empty), PhoneVerifyActivityTest.shownMessage());

        // Setting phoneNumber directly skips the phone screen.
        activity.phoneNumber = "91-9876500102";
        activity.binding.btnCallBack.performClick();
        assertEquals(activity.getString(R.string.error_purpose_enter), PhoneVerifyActivityTest.shownMessage());

        activity.binding.rlPurpose.performClick();
        purposes().getChildAt(0).performClick();
        // Both "call me" (7 characters) and the padded text (13) fall short of the 15-character
        // minimum.
        activity.binding.etMessage.setText("  call me    ");
        activity.binding.btnCallBack.performClick();
        assertEquals(activity.getString(R.string.your_message_atleast_15_char), PhoneVerifyActivityTest.shownMessage());
        // After the refusal canSubmit is still true and the screen stays open.
        assertTrue(activity.canSubmit);
        assertFalse(activity.isFinishing());
    }
}
