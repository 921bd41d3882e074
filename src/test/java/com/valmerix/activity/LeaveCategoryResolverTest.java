/*
 * Runs the whole leave-category path: user 102 joins courses through the picker helpers of
 * JoinNewCourseActivityTest, then LeaveCategoryActivity is launched directly. The test checks the
 * cleared preferences and the home intent. It then checks that the splash sends the user back to
 * the course picker, and that a second leave, with no category joined, fails with a toast.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valmerix.StandInBackend;
import com.valmerix.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LeaveCategoryResolverTest {

    /** The leave screen opens by intent, as Android would deliver it: nothing in the app starts it. */
    @Test
    public void leavingResetsTheCategoryAndReopensHomeInANewTaskAndASecondLeaveFails() throws Exception {
        JoinNewCourseActivityTest.proceed(JoinNewCourseActivityTest.startAsRavi());
        LeaveCategoryActivity activity = Robolectric.setupActivity(LeaveCategoryActivity.class);
        // Leaving ends when the next screen starts; peek leaves that intent in place for the
        // assertions below.
        StandInBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // The defaults passed are the opposite of the expected values, so a skipped write would
        // fail these checks.
        assertFalse(activity.preferences.getBoolean("removeCategoryBannerShown", true));
        assertNull(activity.preferences.getString("catId", null));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home is expected to open as a fresh task with earlier screens cleared and the infinity
        // popup turned off.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertFalse(home.getBooleanExtra("showInfinityPopup", true));

        // The backend's user left it too: the next start's getUserInfo has no courses, so the
        // splash opens the course picker again.
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        StandInBackend.await(splash::isFinishing);
        assertEquals(JoinNewCourseActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        Robolectric.setupActivity(LeaveCategoryActivity.class);
        // No category is joined now, so the leave fails and a failure toast follows.
        StandInBackend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Failed to leave category, Try again!", ShadowToast.getTextOfLatestToast());
    }
}
