/*
 * Tests the retry screen for a failed card payment from the plans screen. Each test sets up that
 * failed order for a user and opens PaymentCardsActivity with a case number and an option name.
 * The screen then pays through PayU's checkout or Razorpay. Outcomes are read from the default
 * preferences, the screen's started activities and the cached user's subscription flag. Payment
 * results are set on the PayU and Razorpay classes before the screen runs. StandInBackend.await
 * waits for the steps that depend on the backend.
 */
package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.payu.payuui.Activity.PayUBaseActivity;
import com.razorpay.Razorpay;
import com.valmerix.activity.PhoneVerifyActivity;
import com.valmerix.activity.PlansPurchaseTest;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PaymentCardsActivityTest {
    /**
     * The app's default preferences, read after each flow for the failed flag and the last payment
     * status.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void startTheBackend() throws Exception {
        StandInBackend.start();
    }

    /** The user's card payment on the plans screen fails, which keeps the order to retry. */
    private void aFailedOrderOf(long userId, String token) throws Exception {
        // userId is spliced into the JSON as a number and the token as a string.
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(new Gson().fromJson(
                "{\"userId\":" + userId + ",\"token\":\"" + token + "\"}", UserData.class));
        PlansPurchaseTest.aFailedCardPayment();
    }

    private PaymentCardsActivity retry(int option, String optionName) {
        // case selects the payment method: in these tests 2 is UPI, 3 is GPay and 4 is PhonePe.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentCardsActivity.class)
                .putExtra("case", option).putExtra("optionName", optionName);
        return Robolectric.buildActivity(PaymentCardsActivity.class, intent).setup().get();
    }

    /** Whether the screen's latest started activity is PayU's checkout, not one started before it. */
    private static boolean payUStarted(PaymentCardsActivity activity) {
        // Peeking leaves the start queued, so a later getNextStartedActivityForResult still
        // returns it.
        ShadowActivity.IntentForResult latest = shadowOf(activity).peekNextStartedActivityForResult();
        return latest != null && PayUBaseActivity.class.getName().equals(latest.intent.getComponent().getClassName());
    }

    /** The failure path: the failed flag, the phone check, the event and the screen closed. */
    private void assertUnpaid(PaymentCardsActivity activity) {
        assertTrue(activity.isFinishing());
        assertTrue(prefs.getBoolean("failed_status", false));
        assertEquals(0, prefs.getInt("last_payment_status", -1));
        // Taking the next start expects the phone check to be the one queued now. In the PayU
        // flow, the checkout's start has already been taken.
        Intent phone = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneVerifyActivity.class.getName(), phone.getComponent().getClassName());
        // isSuccess defaults to true here, so only an explicit false passes.
        assertFalse(phone.getBooleanExtra("isSuccess", true));
        assertFalse(new UserCacheManager(activity).getUserData().isSubscribed());
    }

    @Test
    public void aUpiRetryGoesThroughPayUAndAPhonePeOneWithoutItsAppThroughRazorpay() throws Exception {
        aFailedOrderOf(101, "tok-asha-101");
        PaymentCardsActivity upi = retry(2, "UPI");
        // The PayU start follows a backend answer, so the test polls for it.
        StandInBackend.await(() -> payUStarted(upi));
        assertEquals(PayUBaseActivity.class.getName(),
                shadowOf(upi).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // A PhonePe retry with no Razorpay success set up ends on the failure path.
        PaymentCardsActivity phonePe = retry(4, "PhonePe");
        StandInBackend.await(phonePe::isFinishing);
        assertUnpaid(phonePe);
    }

    /** A GPay retry through PayU's checkout, whose answer comes back to the screen. */
    private PaymentCardsActivity payThroughPayU() throws Exception {
        PaymentCardsActivity activity = retry(3, "GPay");
        StandInBackend.await(() -> payUStarted(activity));
        ShadowActivity.IntentForResult payU = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PayUBaseActivity.class.getName(), payU.intent.getComponent().getClassName());
        // The checkout is started for a result with request code 101. receiveResult below finds
        // this request through the same intent.
        assertEquals(101, payU.requestCode);
        // The checkout runs as its own Robolectric activity. Its result code and data are handed
        // back to the retry screen, as the system would do on return.
        PayUBaseActivity checkout = Robolectric.buildActivity(PayUBaseActivity.class, payU.intent).setup().get();
        shadowOf(activity).receiveResult(payU.intent, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        return activity;
    }

    @Test
    public void aGPayRetryThroughPayUEndsUnpaidWhenPayUCancels() throws Exception {
        aFailedOrderOf(101, "tok-asha-101");
        // With no success set, PayU's checkout returns without a payment, and the screen takes the
        // failure path.
        assertUnpaid(payThroughPayU());
    }

    @Test
    public void aPayUPaymentEndsPaidOnceItsNoticeReachesTheBackend() throws Exception {
        aFailedOrderOf(102, "tok-ravi-102");
        // This is set before the checkout is built, so the result the checkout returns is a
        // success.
        PayUBaseActivity.setNextPaymentSucceeds(true);
        PaymentCardsActivity activity = payThroughPayU();
        // The screen finishes only after the backend has taken the payment notice, so the test
        // waits for that.
        StandInBackend.await(activity::isFinishing);
        // The default true makes this assert need a stored false, meaning the failed flag was
        // cleared.
        assertFalse(prefs.getBoolean("failed_status", true));
        // Reads back the default -1, not the 0 that the failure path stores.
        assertEquals(-1, prefs.getInt("last_payment_status", -1));
        assertTrue(new UserCacheManager(activity).getUserData().isSubscribed());
    }

    @Test
    public void aRetryTheGatewayAcceptsIsConfirmedByTheBackendAndRefreshesTheUser() throws Exception {
        aFailedOrderOf(102, "tok-ravi-102");
        // The next Razorpay payment succeeds with id "pay_retry_1". The screen then finishes with
        // the user subscribed and the failed flag cleared.
        Razorpay.setNextPaymentSucceeds("pay_retry_1");
        PaymentCardsActivity activity = retry(4, "PhonePe");
        StandInBackend.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertTrue(new UserCacheManager(activity).getUserData().isSubscribed());
        assertFalse(prefs.getBoolean("failed_status", true));
    }
}
