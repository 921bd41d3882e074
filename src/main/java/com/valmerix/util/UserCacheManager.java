package com.valmerix.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.valmerix.datamodels.PersonalDetails;
import com.valmerix.datamodels.UserData;

/** Keeps the signed-in user, token included, as JSON in its own preferences file. */
public class UserCacheManager {
    private static final String PREFS_NAME = "com.valmerix.catuser_data";
    private static final String KEY_USER_DATA = "prefs_user_data";

    private final SharedPreferences preferences;
    private final Context context;

    public UserCacheManager(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public Context getContext() {
        return context;
    }

    /** The cached user, or null when nobody has signed in. */
    public UserData getUserData() {
        String json = preferences.getString(KEY_USER_DATA, "");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserData.class);
    }

    public void saveUserData(UserData userData) {
        preferences.edit().putString(KEY_USER_DATA, new Gson().toJson(userData)).apply();
    }

    /** The signed-in user's id, 0 for a guest. */
    public long getUserId() {
        UserData userData = getUserData();
        return userData == null ? 0 : userData.getUserId();
    }

    /** The signed-in user's token, empty for a guest. */
    public String getToken() {
        UserData userData = getUserData();
        return userData == null || userData.getToken() == null ? "" : userData.getToken();
    }

    /** Reads the cached user, null when nobody has signed in. */
    public UserData loadUser() {
        return getUserData();
    }

    /** The signed-in user's picture, empty for a guest or a user without one. */
    public String getUserImage() {
        UserData userData = getUserData();
        return userData == null || userData.getImage() == null ? "" : userData.getImage();
    }

    /** Whether the signed-in user has a subscription; a guest has none. */
    public boolean isSubscribed() {
        UserData userData = getUserData();
        return userData != null && userData.isSubscribed();
    }

    /** The signed-in user's name, empty for a guest. */
    public String getUserName() {
        UserData userData = getUserData();
        return userData == null || userData.getName() == null ? "" : userData.getName();
    }

    /** Whether the signed-in user pays for a subscription. */
    public boolean isPaidUser() {
        return isSubscribed();
    }

    /** The signed-in user's profile figures, null for a guest or when the profile has none. */
    public PersonalDetails getPersonalDetails() {
        UserData userData = getUserData();
        return userData == null ? null : userData.getPersonalDetails();
    }

    /** The first course the signed-in user joined, empty when there is none. */
    public String getCourseId() {
        UserData userData = getUserData();
        return userData == null || !userData.hasJoinedCourse() ? "" : userData.getCourses().get(0).getId();
    }
}
