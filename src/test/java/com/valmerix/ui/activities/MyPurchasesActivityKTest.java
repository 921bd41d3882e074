/*
 * Robolectric tests of the purchases screen. Each test first calls open, which caches a signed-in
 * user and the selected "catId" preference before the activity is built. The tests then wait until
 * the enrolled categories, the buy-together offer or the empty-purchases text reach the expected
 * visibility. After that they check the category list before and after View all. The last test
 * checks that a purchase click starts HomeActivity with the purchase's category saved.
 */
package com.valmerix.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.StandInBackend;
import com.valmerix.datamodels.UserData;
import com.valmerix.home.HomeActivity;
import com.valmerix.model.MyPurchaseNew;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyPurchasesActivityKTest {

    @Before
    public void startBackend() throws Exception {
        StandInBackend.start();
    }

    /**
     * Saves the user and the catId in that order. commit() writes the preference synchronously, so
     * both are in place before setupActivity creates, starts and resumes the activity.
     */
    private static MyPurchasesActivityK open(String userJson, String catId) {
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(new Gson().fromJson(userJson, UserData.class));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("catId", catId).commit();
        return Robolectric.setupActivity(MyPurchasesActivityK.class);
    }

    /** Two enrolled categories show until View all; the package of the category is offered; no purchases yet. */
    @Test
    public void showsEnrolledCategoriesTheOfferAndNoPurchases() throws Exception {
        MyPurchasesActivityK activity = open("{\"userId\":101,\"token\":\"tok-asha-101\"}", "3");
        TextView offer = activity.findViewById(R.id.tvBuyTogether);
        // The adapter state and the view visibilities are polled through StandInBackend.await
        // rather than asserted at once. The assertions below only hold after this condition is
        // true.
        StandInBackend.await(() -> activity.getCategoryAdapter().isEnrolled() && offer.getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.tvNoPurchases).getVisibility() == View.VISIBLE);
        // Two categories show before View all is clicked and three after it, and the click also
        // hides View all.
        assertEquals(2, activity.getCategoryAdapter().getItemCount());
        assertEquals("Banking Exams and SSC for ₹1499", offer.getText().toString());

        activity.requireBinding().tvViewAll.performClick();
        assertEquals(3, activity.getCategoryAdapter().getItemCount());
        assertEquals(View.GONE, activity.requireBinding().tvViewAll.getVisibility());
    }

    @Test
    public void aUserWithoutCoursesSeesNoCategoriesAndACategoryWithoutAPackageNoOffer() throws Exception {
        // User 102 with category "9": the test expects the enrolled-categories block and the offer
        // to be gone, and the no-purchases text to show.
        MyPurchasesActivityK activity = open("{\"userId\":102,\"token\":\"tok-ravi-102\"}", "9");
        StandInBackend.await(() -> activity.findViewById(R.id.tvNoPurchases).getVisibility() == View.VISIBLE, 2000);
        assertEquals(View.GONE, activity.requireBinding().llEnrolledCategories.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tvBuyTogether).getVisibility());
    }

    /** A purchase opens its category on the home screen. */
    @Test
    public void aPurchaseOpensItsCategory() throws Exception {
        // open stores catId "3" first, so the "7" read at the end can only come from the click on
        // the purchase.
        MyPurchasesActivityK activity = open("{\"userId\":101,\"token\":\"tok-asha-101\"}", "3");
        MyPurchaseNew purchase = new Gson().fromJson("{\"catId\":\"7\",\"catName\":\"SSC\",\"title\":\"SSC, 12 months\"}", MyPurchaseNew.class);
        // The click is at position 1, which the test expects to become the selected position. The
        // first constructor argument, 0, is not checked here.
        new ItemClickListener(0, activity, purchase).onItemClick(1, new View(activity));
        assertEquals(1, activity.getSelectedPosition());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("7", PreferenceManager.getDefaultSharedPreferences(activity).getString("catId", ""));
    }
}
