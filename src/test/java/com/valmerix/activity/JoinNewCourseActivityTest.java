package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.valmerix.StandInBackend;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.UserCacheManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class JoinNewCourseActivityTest {
    private final SharedPreferences preferences =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void signIn() throws Exception {
        StandInBackend.start();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUserData(
                new Gson().fromJson("{\"userId\":102,\"token\":\"tok-ravi-102\"}", UserData.class));
    }

    private String firstCategory(JoinNewCourseActivity activity) throws Exception {
        StandInBackend.await(() -> activity.binding.llCategories.getChildCount() > 0 && !activity.isLoading());
        return ((TextView) activity.binding.llCategories.getChildAt(0)).getText().toString();
    }

    @Test
    public void categoriesWithCoursesAndTheActiveCoursesShow() throws Exception {
        JoinNewCourseActivity activity = Robolectric.setupActivity(JoinNewCourseActivity.class);
        assertEquals("Civil services (5)", firstCategory(activity));
        assertEquals(1, activity.binding.llCategories.getChildCount());
        assertEquals(5, activity.getTotalCount());
        assertEquals(4, activity.getCourseList().size());
        assertNotNull(preferences.getString("EXPLORESCREENCATEGORY_API_CALL_DATE", null));
    }

    @Test
    public void theDevicesCategoriesServeForSixHours() throws Exception {
        String cached = "{\"categories\":[{\"title\":\"Kept\",\"count\":2}]}";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        preferences.edit().putString("EXPLORESCREENCATEGORY_DATA", cached)
                .putString("EXPLORESCREENCATEGORY_API_CALL_DATE",
                        format.format(new Date(System.currentTimeMillis() - 5 * 3_600_000L))).commit();
        assertEquals("Kept (2)", firstCategory(Robolectric.setupActivity(JoinNewCourseActivity.class)));

        preferences.edit().putString("EXPLORESCREENCATEGORY_API_CALL_DATE",
                format.format(new Date(System.currentTimeMillis() - 6 * 3_600_000L))).commit();
        JoinNewCourseActivity later = Robolectric.setupActivity(JoinNewCourseActivity.class);
        StandInBackend.await(() -> firstText(later).startsWith("Civil"));
        assertEquals("Civil services (5)", firstText(later));
    }

    private static String firstText(JoinNewCourseActivity activity) {
        return activity.binding.llCategories.getChildCount() == 0 ? ""
                : ((TextView) activity.binding.llCategories.getChildAt(0)).getText().toString();
    }
}
