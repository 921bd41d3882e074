package com.valmerix.util;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.Course.CourseActivity;

/** Opens the app's screens from anywhere. */
public final class ContentNavigator {

    /** The profile screen of this user. */
    public static void openProfile(Activity activity, String userId) {
        Intent intent = new Intent().setClassName(activity, "com.valmerix.activity.NewProfileActivity");
        intent.putExtra("user_id", userId);
        activity.startActivity(intent);
    }

    /** The course screen of this course. */
    public static void openCourse(Activity activity, String courseId) {
        Intent intent = new Intent(activity, CourseActivity.class);
        intent.putExtra("courseId", courseId);
        activity.startActivity(intent);
    }
}
