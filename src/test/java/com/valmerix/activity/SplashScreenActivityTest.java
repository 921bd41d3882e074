package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.valmerix.datamodels.UserData;
import com.valmerix.home.HomeActivity;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    private String nextScreen(String userJson) {
        if (userJson != null) {
            new UserCacheManager(RuntimeEnvironment.getApplication())
                    .saveUserData(new Gson().fromJson(userJson, UserData.class));
        }
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(true, splash.isFinishing());
        return next.getComponent().getClassName();
    }

    @Test
    public void signedInUserWithACourseGoesHome() {
        assertEquals(HomeActivity.class.getName(),
                nextScreen("{\"token\":\"t-1\",\"courses\":[{\"id\":\"7\"}]}"));
        assertEquals(1L, PreferenceManager.getDefaultSharedPreferences(
                RuntimeEnvironment.getApplication()).getLong("launch_count", 0L));
    }

    @Test
    public void signedInUserWithoutACoursePicksOne() {
        assertEquals(JoinNewCourseActivity.class.getName(), nextScreen("{\"token\":\"t-2\"}"));
    }

    @Test
    public void guestGoesHome() {
        assertEquals(HomeActivity.class.getName(), nextScreen(null));
    }
}
