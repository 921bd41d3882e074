package com.valmerix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.home.HomeActivity;
import com.valmerix.sqlite.CourseContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class LeaveCategoryResolverTest {

    @Test
    public void leavingResetsTheCategoryAndReopensHomeInANewTask() {
        LeaveCategoryActivity activity = Robolectric.setupActivity(LeaveCategoryActivity.class);
        activity.preferences.edit().putString("catId", "5").putString("catName", "Banking")
                .putBoolean("removeCategoryBannerShown", true).apply();
        ContentValues course = new ContentValues();
        course.put(CourseContract.Courses.COLUMN_COURSE_ID, "11");
        course.put(CourseContract.Courses.COLUMN_COURSE_STRING, "{}");
        course.put(CourseContract.Courses.COLUMN_COURSE_DATE, "2026-12-15");
        activity.getContentResolver().insert(CourseContract.Courses.CONTENT_URI, course);

        new LeaveCategoryResolver(activity, activity, "{catId=5}").onResponse(null, Response.success(new ApiResponse()));

        assertFalse(activity.preferences.getBoolean("removeCategoryBannerShown", true));
        assertNull(activity.preferences.getString("catId", null));
        try (Cursor cursor = activity.getContentResolver().query(CourseContract.Courses.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertFalse(home.getBooleanExtra("showInfinityPopup", true));
    }
}
