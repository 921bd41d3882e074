package com.valmerix.util;

import android.app.Activity;
import android.content.Intent;

/** Opens the app's screens from anywhere. */
public final class ContentNavigator {

    /** The profile screen of this user. */
    public static void openProfile(Activity activity, String userId) {
        Intent intent = new Intent().setClassName(activity, "com.valmerix.activity.NewProfileActivity");
        intent.putExtra("user_id", userId);
        activity.startActivity(intent);
    }
}
