/*
 * Checks that a user saved through UserCacheManager can be read back through the user data content
 * provider, which returns the user as JSON in column 0 of the first row.
 */
package com.valmerix.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.net.Uri;

import com.google.gson.Gson;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.UserCacheManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDataProviderTest {

    @Test
    public void servesTheCachedUser() {
        new UserCacheManager(RuntimeEnvironment.getApplication())
                .saveUserData(new Gson().fromJson("{\"token\":\"t-9\"}", UserData.class));
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                Uri.parse("content://com.valmerix.cat.userdata/user_data"), null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            // Turns column 0 back into a UserData and checks that the cached token came through.
            assertEquals("t-9", new Gson().fromJson(cursor.getString(0), UserData.class).getToken());
        }
    }
}
