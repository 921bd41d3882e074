/*
 * Tests the refer-and-earn bottom sheet that opens from the home drawer. setUp starts
 * StandInBackend, sets the static HomeActivity.activeDialog, and saves user 103 as signed in
 * before any home screen is built. openSheet clicks the drawer entry, idles the looper and finds
 * the sheet by its "ReferEarn" tag. The first test follows the coupon code from the backend into
 * preferences and onto the screen, then through copy and share, and then shows the confirmation
 * after a return from the share sheet. The second test checks how the free-referral count follows
 * total_emoney.
 */
package com.valmerix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.StandInBackend;
import com.valmerix.datamodels.UserData;
import com.valmerix.home.HomeActivity;
import com.valmerix.util.AdHelper;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Refer and earn, opened from the home drawer's "Refer and earn". */
@RunWith(RobolectricTestRunner.class)
public class ReferEarnBottomSheetTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        StandInBackend.start();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The field is static, so it is set before each test to keep its value the same for every
        // HomeActivity built here.
        HomeActivity.activeDialog = AdHelper.INFINITY;
        new UserCacheManager(app).saveUserData(
                new Gson().fromJson("{\"userId\":103,\"token\":\"tok-meera-103\"}", UserData.class));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ReferEarnBottomSheet openSheet(HomeActivity home) {
        home.findViewById(R.id.tvReferEarn).performClick();
        idle();
        // The result is null if no fragment was added under the "ReferEarn" tag.
        return (ReferEarnBottomSheet) home.getSupportFragmentManager().findFragmentByTag("ReferEarn");
    }

    private static String text(ReferEarnBottomSheet sheet, int id) {
        return ((TextView) sheet.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void theCodeLoadsAndIsCopiedAndSharedThenTheConfirmationShows() throws Exception {
        prefs.edit().putString("total_emoney", "120").apply();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ReferEarnBottomSheet sheet = openSheet(home);
        // The code arrives asynchronously, and the sheet stores it under user_coupon_code, so that
        // key signals the load is done.
        StandInBackend.await(() -> prefs.getString("user_coupon_code", null) != null);
        assertEquals("MEERA103", prefs.getString("user_coupon_code", null));
        assertEquals("MEERA103", text(sheet, R.id.tvShareCodeValue));
        // A total of 120 contains two full fifties, so 10 minus 2 leaves 8 free referrals.
        assertEquals("8", text(sheet, R.id.tvTotalFreeValue));

        sheet.requireView().findViewById(R.id.tvCopyCode).performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // Copy puts the code into the clipboard's primary clip and shows a "Copied" toast.
        assertEquals("MEERA103", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        sheet.requireView().findViewById(R.id.tvShareCode).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share starts a chooser that wraps a send intent whose text contains the code.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("MEERA103"));

        // Back from the share sheet, the refer sheet gives way to the confirmation.
        controller.pause().stop().restart().start().resume();
        idle();
        // findViewById returns null when the latest dialog is not the confirmation, so the
        // assertion checks both its identity and that it is showing.
        View confirmation = ShadowDialog.getLatestDialog().findViewById(R.id.tvGreatThings);
        assertTrue(confirmation != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void freeReferralsFallByOneForEachFullFiftyEarned() {
        prefs.edit().putString("user_coupon_code", "MEERA103").apply();
        // The count is 10 minus the whole fifties in the total, kept between 0 and 10. Traced
        // through the cases: 275.9 has 5 fifties and gives 5, 500 has 10 and gives 0, and 0 or the
        // negative -3 give 10.
        String[][] cases = {{"275.9", "5"}, {"500", "0"}, {"0", "10"}, {"-3", "10"}};
        for (String[] c : cases) {
            prefs.edit().putString("total_emoney", c[0]).apply();
            // Each case builds a new home screen so the sheet reads the updated total, and the
            // case's total is the assertion message when the count is wrong.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            assertEquals(c[0], c[1], text(openSheet(home), R.id.tvTotalFreeValue));
        }
    }
}
