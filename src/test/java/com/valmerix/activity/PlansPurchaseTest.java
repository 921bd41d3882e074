/*
 * Exercises the payment screen, PaymentBaseActivity hosting PlansPurchaseFragment, against the
 * backend started in signIn. Each test opens the screen through open (sidebar extras) or fromHome
 * (an entry on HomeActivity), both ending in show. show stores the activity and fragment in the
 * fields and waits until the pay button shows a price, the sign that plans have loaded. Tests then
 * drive plan choice, coupons, invite and referral codes, card payments and the contact-us sheet.
 * They read prices from the pay button, failure details from default shared preferences and
 * subscription state from UserCacheManager. aFailedCardPayment is public so another test class can
 * leave a failed order behind.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.StandInBackend;
import com.valmerix.databinding.FragmentPlansPurchaseBinding;
import com.valmerix.datamodels.UserData;
import com.valmerix.home.HomeActivity;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlansPurchaseTest {
    /**
     * Set by show and replaced on each call, so after a second show both fields point at the
     * newest screen.
     */
    private PaymentBaseActivity activity;
    private PlansPurchaseFragment plans;

    @Before
    public void signIn() throws Exception {
        StandInBackend.start();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(
                new Gson().fromJson("{\"userId\":101,\"token\":\"tok-asha-101\"}", UserData.class));
    }

    /** Opens the payment screen as the sidebar's "Buy" does, and waits for the plans. */
    private FragmentPlansPurchaseBinding open(String inviteCode) throws Exception {
        // The sidebar extras are the category id and name plus courseId "0". The invite code is
        // added only when given, so null leaves the key absent rather than empty.
        Bundle extras = new Bundle();
        extras.putString("catId", "3");
        extras.putString("catName", "Banking Exams");
        extras.putString("courseId", "0");
        extras.putString("source", "Home Sidebar");
        if (inviteCode != null) {
            extras.putString("inviteCode", inviteCode);
        }
        return show(new Intent(RuntimeEnvironment.getApplication(), PaymentBaseActivity.class).putExtras(extras));
    }

    /** Opens the payment screen from an entry of the home screen or its learn tab. */
    private FragmentPlansPurchaseBinding fromHome(int entry) throws Exception {
        // Idling runs work HomeActivity posted during setup before the entry is clicked. The
        // payment intent is then taken from what HomeActivity started.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(entry).performClick();
        return show(shadowOf(home).getNextStartedActivity());
    }

    /** Shows the payment screen that this intent opens, and waits for its plans. */
    private FragmentPlansPurchaseBinding show(Intent intent) throws Exception {
        activity = Robolectric.buildActivity(PaymentBaseActivity.class, intent).setup().get();
        // The first fragment in the support fragment manager must be the plans fragment, or the
        // cast fails.
        plans = (PlansPurchaseFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // An empty pay button means the plans have not arrived yet.
        StandInBackend.await(() -> plans.getBinding().tvPayNow.getText().length() > 0);
        return plans.getBinding();
    }

    private void awaitPrice(String price) throws Exception {
        // The assertion repeats the check so a mismatch names both the expected and the shown
        // price.
        StandInBackend.await(() -> plans.getBinding().tvPayNow.getText().toString().equals(price));
        assertEquals(price, plans.getBinding().tvPayNow.getText().toString());
    }

    @Test
    public void plansLoadAndAnotherPlanCanBePicked() throws Exception {
        FragmentPlansPurchaseBinding b = open(null);
        assertEquals("Pay ₹199", b.tvPayNow.getText().toString());
        assertEquals(2, b.rvPlans.getAdapter().getItemCount());
        // Tapping messageText grows the plan list from two to three.
        b.messageText.performClick();
        assertEquals(3, b.rvPlans.getAdapter().getItemCount());
        b.tvChangePlan.performClick();
        // Advancing the main looper by 150 ms runs the delayed work that shows the change-plan
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertTrue(plans.isDialogShown());
        // Choosing the second plan and closing the dialog moves the price from ₹199 to ₹999.
        plans.selectPlan(plans.getPlanList().get(1));
        plans.getPlansDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, plans.isDialogShown());
        assertEquals("Pay ₹999", b.tvPayNow.getText().toString());
    }

    @Test
    public void couponRules() throws Exception {
        FragmentPlansPurchaseBinding b = open(null);
        plans.selectPlan(plans.getPlanList().get(1));
        // Each row is the code, the status message and the pay button text. The codes are padded
        // with spaces and one is lower case; the expected messages show them trimmed and
        // upper-cased. Refused codes leave ₹999 alone, and accepted ones take 99.9 off it, giving
        // 899.1. Each case starts again from 999, so the last gives 899.1 rather than 809.19.
        String[][] cases = {
            {"OLD50", "This coupon has expired", "Pay ₹999"},
            {"ASHA101", "You can't use your own referral code", "Pay ₹999"},
            {"NOSUCH", "Invalid coupon code", "Pay ₹999"},
            {"save10", "Coupon SAVE10 applied: you save ₹99.9", "Pay ₹899.1"},
            {"RAVI102", "Coupon RAVI102 applied: you save ₹99.9", "Pay ₹899.1"},
        };
        for (String[] c : cases) {
            // Clearing the status first lets the wait tell this case's answer apart from the
            // previous one's.
            b.tvCouponStatus.setText("");
            b.couponLayout.etCoupon.setText(" " + c[0] + " ");
            b.couponLayout.tvApplyCoupon.performClick();
            StandInBackend.await(() -> b.tvCouponStatus.getText().length() > 0);
            assertEquals(c[1], b.tvCouponStatus.getText().toString());
            assertEquals(c[2], b.tvPayNow.getText().toString());
        }
    }

    @Test
    public void theOfferAppliesTheAutomaticCouponOnlyUnder200() throws Exception {
        FragmentPlansPurchaseBinding b = open(null);
        plans.selectPlan(plans.getPlanList().get(1));
        // On the ₹999 plan the offer does nothing: after a second of main-looper time the status
        // is still empty.
        b.tvOffer.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", b.tvCouponStatus.getText().toString());
        plans.selectPlan(plans.getPlanList().get(0));
        // On the ₹199 plan the automatic coupon saves the whole ₹199, leaving ₹0.
        b.tvOffer.performClick();
        awaitPrice("Pay ₹0");
        assertEquals("Coupon VALMERIX200 applied: you save ₹199", b.tvCouponStatus.getText().toString());
    }

    @Test
    public void anInvitedUsersCodeIsAppliedOnceThePlansLoad() throws Exception {
        // The invite code is applied with no tap once the plans load: 19.9 off the default ₹199
        // plan leaves ₹179.1.
        open("RAVI102");
        awaitPrice("Pay ₹179.1");
    }

    @Test
    public void theMoneyBalanceComesOffThePriceAndTheOrder() throws Exception {
        // The cvEmoney entry brings a balance that takes ₹12.5 off the ₹199 plan, giving 186.5.
        // The order created by Pay Now is for that same reduced amount.
        FragmentPlansPurchaseBinding b = fromHome(R.id.cvEmoney);
        assertEquals("Pay ₹186.5", b.tvPayNow.getText().toString());
        assertEquals("Your money", b.tvAdText.getText().toString());
        b.tvPayNow.performClick();
        StandInBackend.await(() -> plans.getOrderId() != null);
        assertEquals(186.5, plans.getPayableAmount(), 0);
    }

    @Test
    public void theBundlesPopupBannerAppliesItsInviteCode() throws Exception {
        // The first bundle on the upgrade screen starts another payment screen, and show then
        // replaces activity and plans with it. The popup that screen opens is the latest dialog;
        // its action closes it and applies its code.
        fromHome(R.id.tvUpgrade).llBundles.getChildAt(0).performClick();
        show(shadowOf(activity).getNextStartedActivity());
        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.tvPopupAction).performClick();
        assertEquals(false, popup.isShowing());
        awaitPrice("Pay ₹1799.1");
    }

    @Test
    public void aBundleOpensItsOwnPaymentScreen() throws Exception {
        FragmentPlansPurchaseBinding b = open(null);
        // A bundle tap opens a new PaymentBaseActivity carrying bundle id 7 and the current
        // category id, and finishes the current screen.
        b.llBundles.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("bundleId", 0));
        assertEquals("3", next.getStringExtra("catId"));
        assertTrue(activity.isFinishing());
    }

    /** A card payment of the upgrade plan that the gateway refuses: the order that PaymentCardsActivity retries. */
    public static void aFailedCardPayment() throws Exception {
        // A new instance is needed because cardForm and its helpers are instance methods that set
        // the activity and plans fields. A visible retry button means the gateway's refusal has
        // been handled.
        FragmentPlansPurchaseBinding b = new PlansPurchaseTest().cardForm("Asha Verma", "4111 1111 1111 1111", "08/39", "123");
        StandInBackend.await(() -> b.tvRetry.getVisibility() == View.VISIBLE);
    }

    /** Orders the chosen plan and fills in the card form. */
    private FragmentPlansPurchaseBinding cardForm(String name, String number, String expiry, String cvv) throws Exception {
        // Pay Now creates the order, and the payment options become visible only once that has
        // been answered.
        FragmentPlansPurchaseBinding b = fromHome(R.id.tvUpgrade);
        b.tvPayNow.performClick();
        StandInBackend.await(() -> b.paymentOptionsLayout.rlContainer.getVisibility() == View.VISIBLE);
        pay(b, name, number, expiry, cvv);
        return b;
    }

    private void pay(FragmentPlansPurchaseBinding b, String name, String number, String expiry, String cvv) {
        b.paymentOptionsLayout.tvCardOption.performClick();
        b.cardLayout.etCardName.setText(name);
        b.cardLayout.etCardNumber.setText(number);
        b.cardLayout.etExpiry.setText(expiry);
        b.cardLayout.etCvv.setText(cvv);
        b.cardLayout.tvCardPay.performClick();
        // Idling runs the main-looper work that the card submission posts, so callers see its
        // outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean subscribed() {
        // The cache is read afresh on each call, so StandInBackend.await can poll it for a change.
        UserData user = new UserCacheManager(RuntimeEnvironment.getApplication()).getUserData();
        return user.isSubscribed();
    }

    @Test
    public void aCardPaymentEndsUnpaidWhenTheGatewayCancels() throws Exception {
        FragmentPlansPurchaseBinding b = cardForm("Asha Verma", "4111 1111 1111 1111", "08/39", "123");
        // Unless a success has been armed on the Razorpay class, the payment ends cancelled: the
        // form is hidden, retry is shown and the user stays unsubscribed.
        StandInBackend.await(() -> b.tvRetry.getVisibility() == View.VISIBLE);
        assertEquals("Payment cancelled by user", b.tvError.getText().toString());
        assertEquals(View.GONE, b.cardLayout.llCardForm.getVisibility());
        assertEquals(false, subscribed());
        // The failed order is kept, for PaymentCardsActivity to retry.
        android.content.SharedPreferences prefs = androidx.preference.PreferenceManager
                .getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The failure is stored with the amount as the string "199", the purchase type as an int
        // and the category as both id and name.
        assertTrue(prefs.getBoolean("failed_status", false));
        assertEquals("199", prefs.getString("failed_final_amount", ""));
        assertEquals(1, prefs.getInt("failed_purchased_type", 0));
        assertEquals("3", prefs.getString("failed_catid", ""));
        assertEquals("Banking Exams", prefs.getString("failed_cat_name", ""));
        // PhonePe's default gateway from the plans answer: Razorpay.
        assertEquals(8, prefs.getInt("failed_default_payment_gateway_phonepe", -1));
    }

    @Test
    public void cardFieldChecksStopThePaymentBeforeItIsSubmitted() throws Exception {
        // Each card breaks one field: a number differing in its last digit, an expiry in the past,
        // an expiry without a slash, and a two-digit CVV.
        String[][] cards = {
            {"Asha Verma", "4111 1111 1111 1112", "08/39", "123"},
            {"Asha Verma", "4111 1111 1111 1111", "01/20", "123"},
            {"Asha Verma", "4111 1111 1111 1111", "0839", "123"},
            {"Asha Verma", "4111 1111 1111 1111", "08/39", "12"},
        };
        for (String[] card : cards) {
            // The toast record is cleared per card, and the activity is finished at the end, so
            // each card gets a fresh screen from cardForm.
            ShadowToast.reset();
            FragmentPlansPurchaseBinding b = cardForm(card[0], card[1], card[2], card[3]);
            assertEquals(String.join(" ", card), "Transaction Failed", ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, b.tvRetry.getVisibility());
            assertEquals(View.GONE, b.llProcessing.getVisibility());
            activity.finish();
        }
        // An empty name is caught differently: the form stays open and retry stays hidden, so no
        // payment was attempted.
        FragmentPlansPurchaseBinding b = cardForm("", "4111 1111 1111 1111", "08/39", "123");
        assertEquals(View.VISIBLE, b.cardLayout.llCardForm.getVisibility());
        assertEquals(View.GONE, b.tvRetry.getVisibility());
    }

    @Test
    public void aCardPaymentTheGatewayAcceptsSubscribesTheUser() throws Exception {
        // Ravi buys here, so that the other tests' Asha stays unsubscribed in the shared backend.
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(
                new Gson().fromJson("{\"userId\":102,\"token\":\"tok-ravi-102\"}", UserData.class));
        // The first attempt is cancelled as in the other card tests. Its order id is kept so the
        // retry can be recognised by a new id.
        FragmentPlansPurchaseBinding b = cardForm("Asha Verma", "4111 1111 1111 1111", "08/39", "123");
        StandInBackend.await(() -> b.tvRetry.getVisibility() == View.VISIBLE);
        String failedOrder = plans.getOrderId();
        // Arms the next payment to succeed with this payment id. It is set only after the first
        // failure, so that attempt still fails.
        com.razorpay.Razorpay.setNextPaymentSucceeds("pay_test_1");
        b.tvRetry.performClick();
        StandInBackend.await(() -> !failedOrder.equals(plans.getOrderId()));
        pay(b, "Asha Verma", "4111 1111 1111 1111", "08/39", "123");
        StandInBackend.await(this::subscribed);
        assertTrue(subscribed());
        assertEquals("Payment successful", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, b.tvError.getVisibility());
        // The paid plan leaves no failed payment to retry.
        assertEquals(false, androidx.preference.PreferenceManager
                .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("failed_status", true));
    }

    @Test
    public void aQuestionFromTheContactUsSheetReachesTheSupportTeam() throws Exception {
        // Help item 0 needs a message: an empty submit is refused with a toast. With text, the
        // question is sent, the thanks toast appears and the sheet closes.
        FragmentPlansPurchaseBinding b = open(null);
        b.tvContactUs.performClick();
        com.valmerix.databinding.DialogContactUsBinding sheet = plans.getContactUsBinding();
        sheet.helpList.performItemClick(null, 0, 0);
        sheet.submitButton.performClick();
        assertEquals("Please explain your problem", ShadowToast.getTextOfLatestToast());
        sheet.etMessage.setText("Can I pay in two parts?");
        sheet.submitButton.performClick();
        StandInBackend.await(() -> "Thanks! Our team will get back to you soon.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Thanks! Our team will get back to you soon.", ShadowToast.getTextOfLatestToast());
        assertEquals(false, plans.getContactUsDialog().isShowing());
    }

    @Test
    public void otherProblemsShowsTheFaqs() throws Exception {
        fromHome(R.id.tvUpgrade).tvContactUs.performClick();
        // Item 1 shows the FAQ container inside the sheet with two children, the second holding
        // the first question.
        plans.getContactUsBinding().helpList.performItemClick(null, 1, 1);
        android.widget.LinearLayout faqs = plans.getContactUsBinding().faqContainer;
        assertEquals(View.VISIBLE, faqs.getVisibility());
        assertEquals(2, faqs.getChildCount());
        assertEquals("What does the plan include?", ((android.widget.TextView) faqs.getChildAt(1)).getText().toString());
    }

    @Test
    public void contactUsOffersACallOrWhatsAppSheet() throws Exception {
        fromHome(R.id.tvUpgrade).tvContactUs.performClick();
        // Item 2 closes the contact sheet and opens a second dialog. Each of its buttons closes
        // that dialog and starts an activity: a dial intent first, then a chat link.
        plans.getContactUsBinding().helpList.performItemClick(null, 2, 2);
        assertEquals(false, plans.getContactUsDialog().isShowing());
        android.app.Dialog talk = ShadowDialog.getLatestDialog();
        talk.findViewById(R.id.tvCall2).performClick();
        assertEquals(false, talk.isShowing());
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("+91 5550100000", dial.getData().getSchemeSpecificPart());
        talk.findViewById(R.id.tvWhatsApp2).performClick();
        assertEquals(false, talk.isShowing());
        assertEquals("https://api.whatsapp.com/send?phone=0000000000",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void notBeingAbleToAffordItIsSentAsFeedback() throws Exception {
        open(null).tvContactUs.performClick();
        // Item 3 sends feedback straight away without a form, closing the sheet and ending in the
        // thanks toast.
        plans.getContactUsBinding().helpList.performItemClick(null, 3, 3);
        assertEquals(false, plans.getContactUsDialog().isShowing());
        StandInBackend.await(() -> "Thanks! Our team will get back to you soon.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Thanks! Our team will get back to you soon.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReferralCodeFromItsSheetIsApplied() throws Exception {
        open(null).tvHaveReferral.performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The referral sheet is a material bottom sheet whose first child holds the code field at
        // index 0 and the apply button at index 1. The padded code is trimmed and gives the same
        // ₹179.1 as the invite test.
        android.view.ViewGroup form = (android.view.ViewGroup) ((android.view.ViewGroup) sheet.findViewById(
                com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
        ((android.widget.EditText) form.getChildAt(0)).setText(" RAVI102 ");
        form.getChildAt(1).performClick();
        assertEquals(false, sheet.isShowing());
        awaitPrice("Pay ₹179.1");
    }
}
