package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.valmerix.StandInBackend;
import com.valmerix.databinding.FragmentPlansPurchaseBinding;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlansPurchaseTest {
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
        Bundle extras = new Bundle();
        extras.putString("catId", "3");
        extras.putString("catName", "Banking Exams");
        extras.putString("courseId", "0");
        extras.putString("source", "Home Sidebar");
        if (inviteCode != null) {
            extras.putString("inviteCode", inviteCode);
        }
        activity = Robolectric.buildActivity(PaymentBaseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentBaseActivity.class).putExtras(extras))
                .setup().get();
        plans = (PlansPurchaseFragment) activity.getSupportFragmentManager().getFragments().get(0);
        StandInBackend.await(() -> plans.getBinding().tvPayNow.getText().length() > 0);
        return plans.getBinding();
    }

    private void awaitPrice(String price) throws Exception {
        StandInBackend.await(() -> plans.getBinding().tvPayNow.getText().toString().equals(price));
        assertEquals(price, plans.getBinding().tvPayNow.getText().toString());
    }

    @Test
    public void plansLoadAndAnotherPlanCanBePicked() throws Exception {
        FragmentPlansPurchaseBinding b = open(null);
        assertEquals("Pay ₹199", b.tvPayNow.getText().toString());
        assertEquals(2, b.rvPlans.getAdapter().getItemCount());
        b.messageText.performClick();
        assertEquals(3, b.rvPlans.getAdapter().getItemCount());
        b.tvChangePlan.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertTrue(plans.isDialogShown());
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
        String[][] cases = {
            {"OLD50", "This coupon has expired", "Pay ₹999"},
            {"ASHA101", "You can't use your own referral code", "Pay ₹999"},
            {"NOSUCH", "Invalid coupon code", "Pay ₹999"},
            {"save10", "Coupon SAVE10 applied: you save ₹99.9", "Pay ₹899.1"},
            {"RAVI102", "Coupon RAVI102 applied: you save ₹99.9", "Pay ₹899.1"},
        };
        for (String[] c : cases) {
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
        b.tvOffer.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", b.tvCouponStatus.getText().toString());
        plans.selectPlan(plans.getPlanList().get(0));
        b.tvOffer.performClick();
        awaitPrice("Pay ₹0");
        assertEquals("Coupon VALMERIX200 applied: you save ₹199", b.tvCouponStatus.getText().toString());
    }

    @Test
    public void anInvitedUsersCodeIsAppliedOnceThePlansLoad() throws Exception {
        open("RAVI102");
        awaitPrice("Pay ₹179.1");
    }

    @Test
    public void aBundleOpensItsOwnPaymentScreen() throws Exception {
        FragmentPlansPurchaseBinding b = open(null);
        b.llBundles.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentBaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("bundleId", 0));
        assertEquals("3", next.getStringExtra("catId"));
        assertTrue(activity.isFinishing());
    }
}
