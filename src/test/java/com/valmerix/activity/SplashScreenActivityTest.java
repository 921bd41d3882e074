/*
 * Checks which screen the launcher opens after start-up for a cached signed-in user, a guest and a
 * deferred app link. Each test primes the shared UserCacheManager, launches SplashScreenActivity
 * through Robolectric, and waits on StandInBackend until the activity finishes or the cached
 * profile changes. It then reads the intents the activity started. The @Before hook starts the
 * backend so every launch has one to call.
 */
package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import com.facebook.applinks.AppLinkData;

import com.google.gson.Gson;
import com.valmerix.StandInBackend;
import com.valmerix.datamodels.UserData;
import com.valmerix.home.HomeActivity;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    /**
     * Built on the Robolectric application, so what the test caches here is what the activity
     * reads on launch.
     */
    private final UserCacheManager cache = new UserCacheManager(RuntimeEnvironment.getApplication());

    @Before
    public void startBackend() throws Exception {
        StandInBackend.start();
    }

    /** Starts the launcher as a user who signed in earlier (or a guest) and names the next screen. */
    private String nextScreen(String cachedUserJson) throws Exception {
        // A null argument stands for a guest: nothing is cached before the launch.
        if (cachedUserJson != null) {
            cache.saveUserData(new Gson().fromJson(cachedUserJson, UserData.class));
        }
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        // The splash decides where to go only after its backend calls return, so the test waits
        // until it finishes before looking for a started intent.
        StandInBackend.await(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void signedInUserWithACourseGoesHomeWithTheirProfileFromTheBackend() throws Exception {
        assertEquals(HomeActivity.class.getName(),
                nextScreen("{\"userId\":101,\"token\":\"tok-asha-101\"}"));
        assertEquals("Asha Verma", cache.getUserData().getName());
        // A single launch leaves launch_count at 1 in the default preferences.
        assertEquals(1L, PreferenceManager.getDefaultSharedPreferences(
                RuntimeEnvironment.getApplication()).getLong("launch_count", 0L));
    }

    @Test
    public void signedInUserWithoutACoursePicksOne() throws Exception {
        // User 102 is expected on the course-picking screen even though the cached JSON lists
        // course 5.
        assertEquals(JoinNewCourseActivity.class.getName(),
                nextScreen("{\"userId\":102,\"token\":\"tok-ravi-102\",\"courses\":[{\"id\":\"5\"}]}"));
    }

    @Test
    public void guestGoesHome() throws Exception {
        assertEquals(HomeActivity.class.getName(), nextScreen(null));
    }

    @Test
    public void deferredAppLinkOfTheInstallOpensForASignedInUser() throws Exception {
        cache.saveUserData(new Gson().fromJson(
                "{\"userId\":103,\"token\":\"tok-meera-103\",\"courses\":[{\"id\":\"11\"}]}", UserData.class));
        // The deferred link is set before setupActivity so the splash finds it during its own
        // start-up.
        AppLinkData.setDeferredLink(Uri.parse("https://valmerix.test/courses/11"));
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        // Waits for the refreshed profile rather than for isFinishing; by then both the home
        // screen and the link's screen have been started.
        StandInBackend.await(() -> "Meera Iyer".equals(cache.getUserData().getName()));

        // The last screen opened is the link's (on top of the home screen that the link opened with).
        Intent last = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), last.getComponent().getClassName());
        assertEquals(Uri.parse("https://valmerix.test/courses/11"), last.getData());
        // The next intent popped is the plain home screen the link opened with.
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A null here proves exactly two screens were started.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
