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
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void aFailedOrderToRetry() throws Exception {
        StandInBackend.start();
        signIn(101, "tok-asha-101");
        // What the plans screen keeps of a failed order: Banking Exams, 12 months.
        prefs.edit().putString("failed_catid", "3").putString("failed_cat_name", "Banking Exams")
                .putString("failed_courseid", "0").putInt("failed_purchased_type", 2)
                .putString("failed_currency_type", "inr").putString("failed_currency_symbol", "₹")
                .putString("failed_actual_amount", "3588").putString("failed_final_amount", "999")
                .putString("failed_bundle_end_date", "2027-12-15").putString("failed_invite_token", "")
                .putBoolean("failed_status", true).apply();
    }

    private void signIn(long userId, String token) {
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(new Gson().fromJson(
                "{\"userId\":" + userId + ",\"token\":\"" + token + "\"}", UserData.class));
    }

    private PaymentCardsActivity retry(int option, String optionName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentCardsActivity.class)
                .putExtra("case", option).putExtra("optionName", optionName);
        return Robolectric.buildActivity(PaymentCardsActivity.class, intent).setup().get();
    }

    /** The failure path: the failed flag, the phone check, the event and the screen closed. */
    private void assertUnpaid(PaymentCardsActivity activity) {
        assertTrue(activity.isFinishing());
        assertTrue(prefs.getBoolean("failed_status", false));
        assertEquals(0, prefs.getInt("last_payment_status", -1));
        Intent phone = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneVerifyActivity.class.getName(), phone.getComponent().getClassName());
        assertFalse(phone.getBooleanExtra("isSuccess", true));
        assertFalse(new UserCacheManager(activity).getUserData().isSubscribed());
    }

    @Test
    public void aGPayRetryThroughRazorpayEndsUnpaidWhenTheGatewayCancels() throws Exception {
        prefs.edit().putInt("failed_default_payment_gateway_gpay", 8).apply();
        PaymentCardsActivity activity = retry(3, "GPay");
        StandInBackend.await(activity::isFinishing);
        assertUnpaid(activity);
    }

    @Test
    public void aUpiRetryUsesTheUpiGatewayAndPhonePeWithoutItsAppFallsBackToRazorpay() throws Exception {
        prefs.edit().putInt("failed_default_payment_gateway_upi", 8).apply();
        PaymentCardsActivity upi = retry(2, "UPI");
        StandInBackend.await(upi::isFinishing);
        assertUnpaid(upi);

        prefs.edit().putBoolean("failed_status", true).apply();
        PaymentCardsActivity phonePe = retry(4, "PhonePe");
        StandInBackend.await(phonePe::isFinishing);
        assertUnpaid(phonePe);
    }

    /** A GPay retry through PayU's checkout, whose answer comes back to the screen. */
    private PaymentCardsActivity payThroughPayU() throws Exception {
        PaymentCardsActivity activity = retry(3, "GPay");
        StandInBackend.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult payU = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PayUBaseActivity.class.getName(), payU.intent.getComponent().getClassName());
        assertEquals(101, payU.requestCode);
        PayUBaseActivity checkout = Robolectric.buildActivity(PayUBaseActivity.class, payU.intent).setup().get();
        shadowOf(activity).receiveResult(payU.intent, shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
        return activity;
    }

    @Test
    public void aGPayRetryThroughPayUEndsUnpaidWhenPayUCancels() throws Exception {
        assertUnpaid(payThroughPayU());
    }

    @Test
    public void aPayUPaymentEndsPaidOnceItsNoticeReachesTheBackend() throws Exception {
        signIn(102, "tok-ravi-102");
        PayUBaseActivity.setNextPaymentSucceeds(true);
        PaymentCardsActivity activity = payThroughPayU();
        StandInBackend.await(activity::isFinishing);
        assertFalse(prefs.getBoolean("failed_status", true));
        assertEquals(-1, prefs.getInt("last_payment_status", -1));
        assertTrue(new UserCacheManager(activity).getUserData().isSubscribed());
    }

    @Test
    public void aRetryTheGatewayAcceptsIsConfirmedByTheBackendAndRefreshesTheUser() throws Exception {
        signIn(102, "tok-ravi-102");
        prefs.edit().putInt("failed_default_payment_gateway_gpay", 8).apply();
        Razorpay.setNextPaymentSucceeds("pay_retry_1");
        PaymentCardsActivity activity = retry(3, "GPay");
        StandInBackend.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertTrue(new UserCacheManager(activity).getUserData().isSubscribed());
        assertFalse(prefs.getBoolean("failed_status", true));
    }
}
